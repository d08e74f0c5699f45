/*
 * Holds a character's seven parameters at fixed indexes, which the named getters, the index loops
 * and lvUp's race comparison all depend on. setAll sets values raw, revisedAll clamps them into
 * range, and upRandom, lvUp and drinParameter change them one step at a time through Parameter.inc
 * and dec, which keep MIN..MAX. All random choices come from Dice.
 */
package com.pelmeren.parameter;

import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.race.IRace;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

/**
 * 能力値リスト。STR, INT, PIE, VIT, AGI, DEX, LUK の順に7件、初期値は0
 */
public class ParameterList extends ArrayList<Parameter> {

	public ParameterList() {
		add(new Parameter("STR"));
		add(new Parameter("INT"));
		add(new Parameter("PIE"));
		add(new Parameter("VIT"));
		add(new Parameter("AGI"));
		add(new Parameter("DEX"));
		add(new Parameter("LUK"));
	}

	public Parameter getStr() {
		return get(0);
	}

	public Parameter getInt() {
		return get(1);
	}

	public Parameter getPie() {
		return get(2);
	}

	public Parameter getVit() {
		return get(3);
	}

	public Parameter getAgi() {
		return get(4);
	}

	public Parameter getDex() {
		return get(5);
	}

	public Parameter getLuk() {
		return get(6);
	}

	/**
	 * Plain assignment in the order STR, INT, PIE, VIT, AGI, DEX, LUK; no clamp.
	 */
	public void setAll(int str, int intel, int pie, int vit, int agi, int dex, int luk) {
		getStr().setValue(str);
		getInt().setValue(intel);
		getPie().setValue(pie);
		getVit().setValue(vit);
		getAgi().setValue(agi);
		getDex().setValue(dex);
		getLuk().setValue(luk);
	}

	/**
	 * Copies the values; the elements are never shared with src.
	 */
	public void setAll(ParameterList src) {
		// src must have at least as many entries as this list; entries are matched by index, not
		// by label.
		for (int i = 0; i < size(); i++) {
			get(i).setValue(src.get(i).getValue());
		}
	}

	/**
	 * 補正: clamps every value into MIN..MAX.
	 */
	public void revisedAll() {
		for (Parameter p : this) {
			// Example: 20 becomes 18, 1 becomes 3, and 12 is unchanged.
			p.setValue(Math.max(Parameter.MIN, Math.min(Parameter.MAX, p.getValue())));
		}
	}

	/**
	 * @return true when every value of newParameter is at least the value in this list
	 */
	public boolean isOver(ParameterList newParameter) {
		for (int i = 0; i < size(); i++) {
			// Equal values count as over; example: with STR 10 here, a new STR of 10 passes and a
			// new STR of 9 returns false at once.
			if (newParameter.get(i).getValue() < get(i).getValue())
				return false;
		}
		return true;
	}

	/**
	 * One row per parameter in index order, e.g. "STR 12".
	 */
	public ArrayList<String> getString() {
		ArrayList<String> result = new ArrayList<String>();
		for (Parameter p : this) {
			result.add(p.getLabel() + " " + p.getValue());
		}
		return result;
	}

	/**
	 * Each value quoted and followed by a comma, e.g. "'12','8',...,'9',".
	 */
	public String getSaveText() {
		StringBuffer s = new StringBuffer();
		for (Parameter p : this) {
			s.append("'" + p.getValue() + "',");
		}
		// Every value is followed by a comma, so seven values give seven commas, the last one
		// trailing.
		return s.toString();
	}

	/**
	 * 訓練値アップ: raises one random parameter by 1 and shows a message.
	 */
	public void upRandom(String name) {
		// The roll is used directly as an index, so it must land in 0..size()-1.
		Parameter p = get(Dice.getValue(1, size(), -1));
		p.inc();
		// The message is shown even when the parameter was already at MAX and inc left it
		// unchanged.
		MessageBox.Show(name + Main.getFormattedText("parameter_up", p.getLabel()));
	}

	/**
	 * レベルアップ時の能力値変化: each parameter changes with chance 1/2. It drops when the age
	 * roll fails (as in Player.isDieOfOldAge), otherwise it rises up to race base +10.
	 */
	public void lvUp(IRace race, int age) {
		for (int i = 0; i < size(); i++) {
			if (Dice.getValue(1, 2, 0) == 1) {
				// A roll below age lowers the value, so older characters lose points more often;
				// otherwise the cap is the race's value at the same index plus 10, and inc still
				// stops at MAX, so a race base of 9 gives a cap of 19 but the value halts at 18.
				if (Dice.getValue(1, 150, 1) < age) {
					get(i).dec();
				} else if (get(i).getValue() < race.getParameter().get(i).getValue() + 10) {
					get(i).inc();
				}
			}
		}
	}

	/**
	 * レベルドレイン時: each parameter drops by 1 with chance 1/5.
	 */
	public void drinParameter() {
		for (Parameter p : this) {
			// dec keeps MIN, so a parameter already at 3 does not drop.
			if (Dice.getDrinParameter())
				p.dec();
		}
	}
}
