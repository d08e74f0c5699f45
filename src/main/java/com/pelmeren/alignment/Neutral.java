/*
 * Singleton Neutral alignment with id 3 and mark N. Both names read the same string resource when
 * the static field is first initialized.
 */
package com.pelmeren.alignment;

import com.pelmeren.mainview.Main;
import com.pelmeren.roa.f.R;

public class Neutral extends AbsAlignment{
	private static final AbsAlignment singleton=new Neutral();
	public static AbsAlignment getInstance(){
		return singleton;
	}
	private Neutral(){
		this.nameJp=Main.getStringRes(R.string.neutral);
		this.nameEn=Main.getStringRes(R.string.neutral);
		this.markJp="N";
		this.markEn="N";
		this.id=3;
	}
}
