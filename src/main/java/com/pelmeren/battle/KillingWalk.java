/*
 * On construction, rolls a random encounter for the party's location and builds its monster
 * groups. If the strongest monster's level is below the party's killing-walk level, the party
 * gains those monsters' experience without fighting, and a message box lists each group.
 */
package com.pelmeren.battle;

import com.pelmeren.character.Monster;
import com.pelmeren.party.AllMonsterGroup;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.MessageBox;

public class KillingWalk {
	private MonsterAllParty newMonsterParty;

	public KillingWalk() {
		int killingLV = MParty.getNowParty().getKillingWalkLV();
		if (isKilling(killingLV)) {
			addBooty();
		}
	}

	public void addBooty() {
		int exp = 0;
		String msg = "Killing Walk|";
		// exp is a running total over all groups, so each group's EXP entry shows the sum so far
		// rather than that group alone.
		for (MonsterParty mp : newMonsterParty.getParty()) {
			for (Monster m : mp.getParty()) {
				exp += m.getEXP();
			}
			msg += mp.getName() + "(" + mp.getParty().size() + ")" + "|";
			msg += "EXP:" + exp;
		}
		MParty.getNowParty().addBootyExp(exp);
		MessageBox.Show(msg);
	}

	/**
	 * Also stores the generated encounter in newMonsterParty. addBooty reads that field, so
	 * isKilling must run first.
	 */
	public boolean isKilling(int killingLV) {
		int intMonsterID = AllMonsterGroup.getInstance().getRandomEncountID(MParty.getNowParty().locate);
		newMonsterParty = AllMonsterGroup.getInstance().createMonsterParty(intMonsterID);
		int maxLV = newMonsterParty.getMaxLV();
		return maxLV < killingLV;
	}
}
