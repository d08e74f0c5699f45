/*
 * Singleton Evil alignment with id 2 and mark E. Both names read the same string resource when the
 * class first loads the static field.
 */
package com.pelmeren.alignment;

import com.pelmeren.mainview.Main;
import com.pelmeren.roa.f.R;

public class Evil extends AbsAlignment{
	private static final AbsAlignment singleton=new Evil();
	public static AbsAlignment getInstance(){
		return singleton;
	}

	private Evil(){
		this.nameJp=Main.getStringRes(R.string.evil);
		this.nameEn=Main.getStringRes(R.string.evil);
		this.markJp="E";
		this.markEn="E";
		this.id=2;
	}
}
