/*
 * Holds the conditions one character carries and answers combined questions about them. New
 * conditions pass through addState, which refuses duplicates by id and anything outranked by a
 * held condition, and can clear lower ranks. The query methods combine per-condition flags with
 * any or all logic, and the cureOf methods remove matching conditions in place. getStateIdList
 * writes a comma-separated form that setNewState reads.
 */
package com.pelmeren.state;

import com.pelmeren.function.Dice;

import java.util.ArrayList;
import java.util.Iterator;

public class StateList extends ArrayList<State> implements Cloneable {

	@Override
	public StateList clone() {
		// ArrayList.clone copies the list but not its elements, so both lists share the same State
		// objects, while adding to or removing from one leaves the other's membership unchanged.
		StateList newState = (StateList) super.clone();
		return newState;
	}

	public void addState(State newState) {
		// Clearing lower ranks runs only once the state is accepted, so a rejected state removes
		// nothing.
		if (existState(newState.getID()) || existUpperState(newState.getRank()))
			return;
		if (newState.isOtherStateRemove()) {
			removelUnderState(newState.getRank());
		}
		this.add(newState);
	}

	/**
	 * Strictly greater only. Example: with rank 3 held, a new rank 2 is refused, while rank 3 or
	 * rank 5 is accepted.
	 */
	public boolean existUpperState(Integer rank) {
		for (State s : this) {
			if (rank < s.getRank())
				return true;
		}
		return false;
	}

	/**
	 * Removes through the iterator so the list can shrink during the loop without a
	 * ConcurrentModificationException. With rank 5, held ranks 3 and 4 go and rank 5 stays.
	 */
	public void removelUnderState(int rank) {
		Iterator<State> itr = this.iterator();
		while (itr.hasNext()) {
			State i = itr.next();
			if (i.getRank() < rank) {
				itr.remove();
			}
		}
	}

	public void addState(Integer newStateID) {
		State newState = (State) StateMasterList.getInstance().get(newStateID);
		addState(newState);
	}
	
	/**
	 * Adds to the current list instead of replacing it, one id at a time through addState, so rank
	 * rules apply in text order. "3,9," splits to 3 and 9 because split drops the trailing empty
	 * piece, and an empty piece from ",," is skipped.
	 */
	public void setNewState(String newState) {
		String[] stateListText = newState.split(",");
		for (String s : stateListText) {
			if (s.isEmpty()) continue;
			State ss = (State) StateMasterList.getInstance().get(Integer.parseInt(s));
			if(ss != null) addState(ss);
		}
	}

	public String getStateIdList() {
		// Every id gets a trailing comma, so ids 3 then 9 give "3,9," and an empty list gives "".
		String result = "";
		for (State s : this) {
			result += s.getID() + ",";
		}
		return result;
	}
	public String getMessage() {
		
		StringBuilder r = new StringBuilder();
		for (State s : this) {
			r.append(s.getShortName());
		}
		return r.toString();
	}
	

	public int getCureCost() {
		int cost = 0;
		for (State s : this) {
			cost += s.getCureCost();
		}
		return cost;
	}

	public int getDamegeHp() {
		int damage = 0;
		for (State s : this) {
			damage += s.getDamegeHp();
		}
		return damage;
	}
	
	/**
	 * Rolls once per held condition and stops at the first roll below that condition's actionMiss.
	 * Later conditions are not rolled, and an empty list gives false. The next two methods follow
	 * the same pattern.
	 */
	public boolean isActionMiss(){
		for (State s : this) {
			if(Dice.get100() < s.actionMiss) return true;
		}
		return false;
	}
	
	public boolean isRandomAction(){
		for (State s : this) {
			if(Dice.get100() < s.randomAction) return true;
		}
		return false;
	}
	
	public boolean ispartyAttack(){
		for (State s : this) {
			if(Dice.get100() < s.partyAttack) return true;
		}
		return false;
	}
	
	public int getMyselfDamage(){
		int result = 0;
		for (State s : this) {
			result +=  s.myselfDamage;
		}
		return result;
	}

	/**
	 * Every held condition must allow battle, so an empty list returns true.
	 */
	public boolean canBattle() {
		for (State s : this) {
			if (!s.canBattle())
				return false;
		}
		return true;
	}

	public boolean canAction() {
		for (State s : this) {
			if (!s.canAction())
				return false;
		}
		return true;
	}

	/**
	 * Goes through addState, so the dead state is not added when it is already present or when a
	 * held condition has a higher rank.
	 */
	public void setDead() {
		State s = StateMasterList.getInstance().getDead();
		addState(s);
	}

	public boolean isDead() {
		State s = (State) StateMasterList.getInstance().get(StateMasterList.DEAD);
		return this.contains(s);
	}

	public boolean existState(Integer StateID) {
		for (State s : this) {
			if (s.getID() == StateID)
				return true;
		}
		return false;
	}

	public boolean isDeadOver() {
		for (State s : this) {
			if (s.isDeadOver())
				return true;
		}
		return false;
	}

	public boolean isLost() {
		State s = (State) StateMasterList.getInstance().get(StateMasterList.LOST);
		return this.contains(s);
	}

	public boolean isAsh() {
		State s = (State) StateMasterList.getInstance().get(StateMasterList.ASH);
		return this.contains(s);
	}

	public boolean isCureTemple() {
		for (State s : this) {
			if (s.isCureTemple())
				return true;
		}
		return false;
	}

	public boolean canCastMagic() {
		for (State s : this) {
			if (!s.canCastMagic())
				return false;
		}
		return true;

	}

	public boolean isAbsoluteHit() {
		for (State s : this) {
			if (s.isAbsoluteHit()) return true;
		}
		return false;
	}

	public boolean is2Damege() {
		for (State s : this) {
			if (s.is2Damege()) return true;
		}
		return false;
	}

	public boolean isHalfAttackDamege() {
		for (State s : this) {
			if (s.isHalfAttackDamege()) return true;
		}
		return false;
	}

	public void cureOfDamage() {
		Iterator<State> itr = this.iterator();
		while (itr.hasNext()) {
			State i = itr.next();
			if (i.isCureOfDamege()) {
				itr.remove();
			}
		}
	}

	public void cureOfEndBattle() {
		Iterator<State> itr = this.iterator();
		while (itr.hasNext()) {
			State i = itr.next();
			if (i.isCureOfEndBattle()) {
				itr.remove();
			}
		}
	}

	public void cureOfReturnCastle() {
		Iterator<State> itr = this.iterator();
		while (itr.hasNext()) {
			State i = itr.next();
			if (i.isCureOfReturnCastle()) {
				itr.remove();
			}
		}
	}

	public void cureOfFullCureMagic() {
		Iterator<State> itr = this.iterator();
		while (itr.hasNext()) {
			State i = itr.next();
			if (i.isCureOfFullCureMagic()) {
				itr.remove();
			}
		}
	}

	public void cureOfConditionCureMagic() {
		Iterator<State> itr = this.iterator();
		while (itr.hasNext()) {
			State i = itr.next();
			if (i.isCureOfConditionCureMagic()) {
				itr.remove();
			}
		}
	}

	public boolean isGameOverTarget() {
		for (State s : this) {
			if (s.isGameOverTarget())
				return true;
		}
		return false;
	}

	/**
	 * Each condition gets its own roll, and a roll at or below its getCureOfTurn removes it.
	 */
	public void cureOfTurn() {
		Iterator<State> itr = this.iterator();
		while (itr.hasNext()) {
			State i = itr.next();
			if (Dice.get100() <= i.getCureOfTurn()) {
				itr.remove();
			}
		}
	}
}
