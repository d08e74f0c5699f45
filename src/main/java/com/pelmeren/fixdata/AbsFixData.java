/*
 * Base for fixed records whose setData reads only the id from column 0.
 */
package com.pelmeren.fixdata;

public abstract class AbsFixData extends AbsObject implements IFixData, IObject {

	public void setData(String[] data) {
		this.id = Integer.parseInt(data[0]);
	}
}
