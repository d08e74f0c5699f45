/*
 * Tries to destroy undead monsters. All three eligibility checks look only at the first target. If
 * any check fails, only a failure message is produced. If all pass, each living member is killed
 * on a piety roll.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.state.StateMasterList;

public class DispelUndead extends AbsBattleAction {
	private final int DISPEL_POINT = 5;

	public DispelUndead(ICharacter newAttacker, AbsParty<ICharacter> newTarget) {
		this.attacker = newAttacker;
		this.targetParty = newTarget;
	}

	@Override
	public void execute() {
		msg = new StringBuilder();
		if (!targetParty.get(0).isIdent()) {
			msg.append(attacker.getName() + Main.getStringByName("no_dispell"));
		} else if (!((Monster) targetParty.get(0)).getFamily().getNameJp().equals("アンデッド")) {
			msg.append(attacker.getName() + Main.getStringByName("no_dispell"));
		} else if (attacker.getLV() < targetParty.get(0).getLV()) {
			msg.append(attacker.getName() + Main.getStringByName("no_dispell"));
		} else {
			int intCount = 0;
			for (ICharacter c : targetParty) {
				if (!c.getStateList().isDead()) {
					// The roll uses the attacker's piety plus augment piety, and each living
					// target is rolled separately. A result above DISPEL_POINT (5) applies the
					// dead state and counts toward the reported total.
					if (DISPEL_POINT < Dice.getValue(1, attacker.getParameterList().getPie().getValue() + attacker.getAllAugmentData().getParameter().getPie().getValue(), 1)) {
						c.addState(StateMasterList.getInstance().getDead());
						intCount++;
					}
				}
			}
			msg.append(attacker.getName() + Main.getFormattedText("dispelled", intCount) + "@@");
		}
	}

	@Override
	public String getCommand() {
		return Main.getStringByName("uncursed");
	}
}
