/*
 * Read access to id, names and marks, localized or per language.
 */
package com.pelmeren.fixdata;

public interface IObject {

	int getID();

	String getName();

	String getNameJp();

	String getNameEn();

	String getMark();

	String getMarkJp();

	String getMarkEn();
}
