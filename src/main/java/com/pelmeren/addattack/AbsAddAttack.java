/*
 * Holds one added-attack record read from a string row. setData parses the row using the column
 * indexes in IAddAttack, then looks up the state and element ids in their master lists, and the
 * getters return those objects. getMessage picks the Japanese or English text based on the default
 * locale.
 */
package com.pelmeren.addattack;

import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;

import java.util.Locale;

public abstract class AbsAddAttack extends AbsObject implements IAddAttack,IFixData{
	protected String shortName;
	protected String messageEn;
	protected String messageJp;

	protected int elementID=0;
	protected int stateID=0;
	protected boolean isDrin=false;

	protected Element element;
	protected State state;

	/**
	 * data needs at least ten columns (indexes 0 to 9). A non-numeric id, element, state or drain
	 * column makes parseInt throw NumberFormatException. The drain column gives true only for
	 * exactly 1, so 0 or 2 both give false.
	 */
	public void setData(String[] data) {
		this.id=Integer.parseInt(data[IDX_ID]);
		this.nameJp=data[IDX_NAME_JP];
		this.nameEn=data[IDX_NAME_EN];
		this.markJp=data[IDX_MARK_JP];
		this.markEn=data[IDX_MARK_EN];
		this.shortName=data[IDX_NAME_JP];
		this.messageJp=data[IDX_MESSAGE_JP];
		this.messageEn=data[IDX_MESSAGE_EN];
		this.elementID=Integer.parseInt(data[IDX_ELEMENT]);
		this.stateID=Integer.parseInt(data[IDX_STATE]);
		this.isDrin=(Integer.parseInt(data[IDX_IS_DRAIN])==1);
		// These lookups run after the ids are parsed, so the stored objects are whatever the state
		// and element lists hold for those ids at this moment.
		this.state=(State)StateMasterList.getInstance().get(stateID);
		this.element=(Element)ElementmasterList.getInstance().get(elementID);
	}

	public String getMessage() {
		// Any default locale other than Locale.JAPAN gets the English message, including a bare
		// Japanese locale with no country.
		return Locale.JAPAN.equals(Locale.getDefault())?messageJp:messageEn;
	}

	public String getShortName() {
		return shortName;
	}


	public int getElementID() {
		return elementID;
	}

	public int getStateID() {
		return stateID;
	}

	public boolean isDrin() {
		return isDrin;
	}

	public State getState(){
		return state;
	}

	public Element getElement(){
		return element;
	}
}
