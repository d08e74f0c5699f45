/*
 * Wraps one master AddAttack, looked up by id at construction, and passes id, element, state,
 * message and name through to it; the only thing it adds is the rate, which can grow.
 */
package com.pelmeren.monsteraddattack;

import com.pelmeren.addattack.AddAttack;
import com.pelmeren.addattack.AddAttackMasterList;
import com.pelmeren.element.Element;
import com.pelmeren.state.State;

/**
 * 追加効果: an AddAttack master row plus its activation chance in percent.
 */
public class MonsterAddAttack {

	private AddAttack addAttack;

	/**
	 * 発動率(%)
	 */
	private int value;

	public MonsterAddAttack(int addAttackId, int value) {
		this.addAttack = (AddAttack) AddAttackMasterList.getInstance().get(addAttackId);
		this.value = value;
	}

	public int getID() {
		return addAttack.getID();
	}

	public int getValue() {
		return value;
	}

	public void addValue(int newValue) {
		// Unclamped: AddAttackList merges by adding rates, so two 60% entries give 120%.
		this.value += newValue;
	}

	public AddAttack getAddAttack() {
		return addAttack;
	}

	public Element getElement() {
		return addAttack.getElement();
	}

	public State getState() {
		return addAttack.getState();
	}

	public String getMessage() {
		return addAttack.getMessage();
	}

	/**
	 * Name, a space, then the value with "%", like AbsResist.getAugmentString.
	 */
	public String getAugmentString() {
		return addAttack.getName() + " " + value + "%";
	}
}
