/*
 * Singleton Good alignment with id 1 and mark G. Both names read the same string resource when the
 * static field is first initialized.
 */
package com.pelmeren.alignment;

import com.pelmeren.mainview.Main;
import com.pelmeren.roa.f.R;

public class Good extends AbsAlignment{

	private static final AbsAlignment singleton=new Good();
	public static AbsAlignment getInstance(){
		return singleton;
	}

	private Good(){
		this.nameJp=Main.getStringRes(R.string.good);
		this.nameEn=Main.getStringRes(R.string.good);
		this.markJp="G";
		this.markEn="G";
		this.id=1;
	}
}
