/*
 * Fills AbsObject's inherited id and names, plus its own floor, from one split data row whose
 * columns sit at the IDX positions.
 */
package com.pelmeren.material;

import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

/**
 * One material row of "MaterialMasterList.dat": id, Japanese name, English name, floor.
 */
public class Material extends AbsObject implements IFixData {

	/**
	 * Column positions in one comma-split material row.
	 */
	public static final int IDX_ID = 0;
	public static final int IDX_NAME_JP = 1;
	public static final int IDX_NAME_EN = 2;
	public static final int IDX_FLOOR = 3;

	/**
	 * 入手できる階
	 */
	private int floor = 0;

	public void setData(String[] data) {
		// A row needs at least four columns; an id or floor that is not a number throws
		// NumberFormatException.
		this.id = Integer.parseInt(data[IDX_ID]);
		this.nameJp = data[IDX_NAME_JP];
		this.nameEn = data[IDX_NAME_EN];
		this.floor = Integer.parseInt(data[IDX_FLOOR]);
	}

	public int getFloor() {
		return floor;
	}
}
