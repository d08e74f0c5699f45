/*
 * A list-backed party whose IParty methods do nothing: isIdentfy always returns false and getName
 * returns null.
 */
package com.pelmeren.party;

import java.util.ArrayList;

public class AbsParty<E> extends ArrayList<E> implements IParty {

	@Override
	public void setBattleOrder() {
		
	}

	@Override
	public void setIdentfy(boolean newValue) {		
	}

	@Override
	public boolean isIdentfy() {
		return false;
	}

	@Override
	public void regenerationHp() {		
	}

	@Override
	public void poisonHp() {		
	}

	@Override
	public String getName() {		
		return null;
	}
}
