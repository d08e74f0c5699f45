/*
 * Contract for a record that fills itself from one parsed row.
 */
package com.pelmeren.fixdata;

public interface IFixData{
	void setData(String[] data);
	int getID();
}
