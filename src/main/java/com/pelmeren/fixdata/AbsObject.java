/*
 * Holds the id, Japanese and English names, and marks shared by master-data records, and picks the
 * language from the default locale.
 */
package com.pelmeren.fixdata;

import java.util.Locale;

public class AbsObject implements IObject {

	protected int id;
	protected String nameJp;
	protected String nameEn;
	protected String markJp;
	protected String markEn;

	@Override
	public int getID() {
		return id;
	}

	@Override
	public String getName() {
		// Locale.JAPAN is ja_JP, so only that exact default picks Japanese; a default of plain ja
		// without a country returns the English name.
		return (Locale.JAPAN.equals(Locale.getDefault())) ? this.nameJp : this.nameEn;
	}

	@Override
	public String getNameJp() {
		return this.nameJp;
	}

	@Override
	public String getNameEn() {
		return this.nameEn;
	}

	@Override
	public String getMark() {
		return (Locale.JAPAN.equals(Locale.getDefault())) ? this.markJp : this.markEn;
	}

	@Override
	public String getMarkJp() {
		return this.markJp;
	}

	@Override
	public String getMarkEn() {
		return this.markEn;
	}
}
