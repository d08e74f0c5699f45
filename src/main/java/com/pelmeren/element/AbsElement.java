/*
 * Loads an element's id and names from a data row; missing name columns become empty strings
 * instead of failing.
 */
package com.pelmeren.element;

import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

public abstract class AbsElement extends AbsObject implements IElement,IFixData{

	@Override
	public void setData(String[] data) {
		id = Integer.parseInt(data[IDX_ID]);
		// Only the id column is required, because short rows fall into these catches.
		try{nameJp = data[IDX_NAME_JP];}catch(Exception err){nameJp = "";}
		try{nameEn = data[IDX_NAME_EN];}catch(Exception err){nameEn = "";}
		try{markEn = data[IDX_NAME_EN];}catch(Exception err){markEn = ""; /*とりあえず英語の名前を入れておく*/}
	}
	

}
