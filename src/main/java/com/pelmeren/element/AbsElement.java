package com.pelmeren.element;

import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

public abstract class AbsElement extends AbsObject implements IElement,IFixData{

	@Override
	public void setData(String[] data) {
		id = Integer.parseInt(data[0]);
		// Missing name columns fall back to empty strings. Only the id column is required.
		try{nameJp = data[1];}catch(Exception err){nameJp = "";}
		try{nameEn = data[2];}catch(Exception err){nameEn = "";}
		try{markEn = data[2];}catch(Exception err){markEn = ""; /*とりあえず英語の名前を入れておく*/}
	}
	

}
