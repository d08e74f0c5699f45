/*
 * Runs a monster breath attack against every living member of the target party. The tactics action
 * id is mapped to an element. Fire, ice and thunder deal damage based on the attacker's HP.
 * Poison, sleep and nausea inflict the matching state. In each case the target's breath and
 * element resistances are summed to decide the outcome. All text goes into msg, with "@@"
 * separating entries.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.tactics.TacticsMasterList;

public class Breath extends AbsBattleAction {
	private int actionId = 0;

	public Breath(ICharacter newAttacker, AbsParty<ICharacter> newTarget, int actionId) {
		this.attacker = newAttacker;
		this.targetParty = newTarget;
		this.actionId = actionId;
	}

	@Override
	public void execute() {
		msg = new StringBuilder(attacker.getName() + Main.getStringByName("blew_a_breath") + "@@");
		// An unknown action id falls back to FIRE in toElementId. An element outside the six cases
		// produces only the opening message.
		int elementId = toElementId(actionId);
		switch (elementId) {
			// damaging elements
			case ElementmasterList.FIRE:
			case ElementmasterList.ICE:
			case ElementmasterList.THUNDER:
				damageBreath(elementId);
				break;
			// bad state elements
			case ElementmasterList.POISON:
			case ElementmasterList.SLEEP:
			case ElementmasterList.NAUSEA:
				badStateBreath(elementId);
				break;
		}
	}

	private void damageBreath(int elementId) {
		for (ICharacter c : targetParty) {
			if (!c.getStateList().isDead()) {
				msg.append(attacker.getName() + Main.getStringByName("blew_a_breath"));
				// Base damage is half the attacker's current HP, rounded down, so an attacker with
				// 41 HP starts at 20.
				int intDamege = attacker.getHP().getValue() / 2;
				// The roll uses the target's luck plus augment luck. A roll above 10 halves the
				// damage, so 20 becomes 10.
				if (10 < Dice.getValue(1, c.getParameterList().getLuk().getValue() + c.getAllAugmentData().getParameter().getLuk().getValue(), 0)) {
					intDamege /= 2;
				}
				// Breath resistance and the element's own resistance are added together. That one
				// total drives both the damage formula and the resist type chosen below.
				int breathPoint = c.getResist().getResistElementValue(ElementmasterList.BREATH);
				int elementPoint = c.getResist().getResistElementValue(elementId);
				if (intDamege > 0) {
					intDamege = Battle.getDamage(intDamege, breathPoint + elementPoint, c.getResist().getResistType(breathPoint + elementPoint));
				}
				// The target's flat breath reduction is applied after resistance, and the result
				// is clamped at zero so damage never turns into healing.
				intDamege -= c.getAllAugmentData().getBreathDamege();
				if (intDamege < 0) {
					intDamege = 0;
				}
				switch (c.getResist().getResistType(breathPoint + elementPoint)) {
					// Resist only adds a message and then breaks, so the already reduced damage is
					// still applied below.
					case Resist:
						msg.append(c.getName() + Main.getStringByName("spell_message_5") + "|");
						break;
					// Drain heals the target by the damage instead; continue skips normal damage.
					case Drin:
						msg.append(c.getName() + Main.getStringByName("spell_message_7"));
						msg.append(c.getName() + Main.getFormattedText("heal_hp", intDamege) + "@@");
						c.getHP().heal(intDamege);
						c.getStateList().cureOfDamage();
						continue;
					// Refrex turns the damage onto the attacker instead of the target. continue
					// skips the target's own damage step.
					case Refrex:
						msg.append(c.getName() + Main.getStringByName("spell_message_6"));
						msg.append(c.getName() + Main.getFormattedText("was_damag", intDamege));
						attacker.getHP().heal(-intDamege);
						if (attacker.getHP().getValue() <= 0) {
							attacker.setDead();
							isDead(c);
						}
						continue;
					case Void:
						msg.append(c.getName() + Main.getStringByName("spell_message_4"));
						continue;
					case Normal:
					default:
						break;
				}
				msg.append(c.getName() + Main.getFormattedText("was_damag", intDamege) + "@@");
				c.getHP().heal(-intDamege);
				if (c.getHP().getValue() <= 0) {
					c.setDead();
					isDead(c);
				}
			}
		}
	}

	private void badStateBreath(int elementId) {
		for (ICharacter c : targetParty) {
			if (!c.getStateList().isDead()) {
				msg.append(attacker.getName() + Main.getStringByName("blew_a_breath"));
				int breathPoint = c.getResist().getResistElementValue(ElementmasterList.BREATH);
				int elementPoint = c.getResist().getResistElementValue(elementId);
				// Only the summed resistance decides the branch here; no damage is involved.
				switch (c.getResist().getResistType(breathPoint + elementPoint)) {
					case Resist:
						// Under Resist, a d100 roll below the summed resistance blocks the state.
						// For example, a total of 30 blocks about 30 rolls in 100; otherwise the
						// state lands.
						if (Dice.get100() < breathPoint + elementPoint) {
							msg.append(c.getName() + Main.getStringByName("spell_message_5") + "@@");
						} else {
							msg.append(c.getName() + StateMasterList.getElementToState(elementId).getMessage() + "@@");
							c.addState(StateMasterList.getElementToState(elementId));
						}
						break;
					case Refrex:
						msg.append(c.getName() + Main.getStringByName("spell_message_6"));
						// Refrex puts the state on the attacker instead of the target.
						attacker.addState(StateMasterList.getElementToState(elementId));
						break;
					case Void:
					// Drin gives no benefit against status breath and is treated exactly like
					// Void.
					case Drin:
						msg.append(c.getName() + Main.getStringByName("spell_message_4"));
						break;
					case Normal:
					default:
						msg.append(c.getName() + StateMasterList.getElementToState(elementId).getMessage() + "@@");
						c.addState(StateMasterList.getElementToState(elementId));
						break;
				}
			}
		}
	}

	/**
	 * Appends death messages for the target and the attacker, then records booty only if the
	 * target is dead. The return value is always true.
	 */
	private boolean isDead(ICharacter target) {
		if (target.getStateList().isDead()) {
			msg.append(target.getDeadMessage());
		}
		if (attacker.getStateList().isDead()) {
			msg.append(attacker.getDeadMessage());
		}
		msg.append("@@");
		if (target.getStateList().isDead()) {
			Booty.AddBooty(attacker, target);
		}
		return true;
	}

	// maps a tactics action id to the breath's element id
	private int toElementId(int tacticsActionId) {
		int elementId;
		switch (tacticsActionId) {
			case TacticsMasterList.BREATH_FIRE:
				elementId = ElementmasterList.FIRE;
				break;
			case TacticsMasterList.BREATH_ICE:
				elementId = ElementmasterList.ICE;
				break;
			case TacticsMasterList.BREATH_THUNDER:
				elementId = ElementmasterList.THUNDER;
				break;
			case TacticsMasterList.BREATH_POISON:
				elementId = ElementmasterList.POISON;
				break;
			case TacticsMasterList.BREATH_SLEEP:
				elementId = ElementmasterList.SLEEP;
				break;
			case TacticsMasterList.BREATH_NAUSEA:
				elementId = ElementmasterList.NAUSEA;
				break;
			default:
				elementId = ElementmasterList.FIRE;
				break;
		}
		return elementId;
	}

	@Override
	public String getCommand() {
		return Main.getStringByName("breath");
	}
}
