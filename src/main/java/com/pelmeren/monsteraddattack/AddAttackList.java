/*
 * Merges entries by id: a second add for the same id raises the first entry's rate, so 10% and
 * then 5% give one entry at 15%.
 */
package com.pelmeren.monsteraddattack;

import java.util.ArrayList;

public class AddAttackList extends ArrayList<MonsterAddAttack> {

	/**
	 * 追加効果を追加する。同じ追加効果がある場合は発動率のみを加える
	 */
	public void addAddAttack(MonsterAddAttack newAddAttack) {
		for (MonsterAddAttack a : this) {
			if (a.getID() == newAddAttack.getID()) {
				a.addValue(newAddAttack.getValue());
				return;
			}
		}
		add(newAddAttack);
	}
}
