/*
 * Casts the attacker's chosen spell on the target party. The cast is refused if the attacker's
 * state blocks casting or if the current map location forbids spells. After a cast, the spell's
 * own message is used, and a Player pays MP for the spell's class and level.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.map.MapData;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

public class MagicAttack extends AbsBattleAction {

	public MagicAttack(ICharacter newAttacker, AbsParty<ICharacter> newTarget) {
		this.attacker = newAttacker;
		this.targetParty = newTarget;
	}

	@Override
	public void execute() {
		msg = new StringBuilder();
		if (attacker.getStateList().canCastMagic()) {
			if (MapData.isSpell(MParty.getNowParty().locate)) {
				// The spell id comes from getCastSpellID, so that id must be set before execute
				// runs.
				int i = attacker.getCastSpellID();
				IMagic m = MagicMasterList.getInstance().get(i);
				m.execute(attacker, targetParty);
				msg.append(m.getMessage());
				// Only Player casters spend MP here; monster casts cost nothing.
				if (attacker instanceof Player) {
					((Player) attacker).decMp(m.getClassID(), m.getLV());
				}
			} else {
				msg.append(attacker.getName() + Main.getStringByName("spell_void_floor"));
			}
		} else {
			msg.append(attacker.getName() + Main.getStringByName("was_not_cast_spell") + "@@");
		}
	}

	@Override
	public String getCommand() {
		return Main.getStringByName("cast_spell");
	}
}
