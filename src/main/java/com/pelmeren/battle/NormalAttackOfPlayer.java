/*
 * Player normal attack: damage is enchanted against monsters whose family is in the player's
 * enchant list, targets are never protected, and items of a killed target go to party members with
 * item space. When the whole target group is dead a new monster is appended, and a party-attack
 * state replaces the targets with a random living member of the current player party.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

public class NormalAttackOfPlayer extends NormalAttackBase {

	public NormalAttackOfPlayer(
			Player newAttacker,
			AbsParty<ICharacter> newTarget)	{
		attacker = newAttacker;
		targetParty = newTarget;
	}

	@Override
	protected boolean isEnchant(ICharacter c) {
		boolean result = false;
		Monster mm;
		try
		{
			// A non-Monster target makes the cast fail; the exception is swallowed, so the result
			// stays false.
			mm = (Monster)c;
			result = ((Player)attacker).getEnchant().contains( mm.getFamily() );
		}
		catch(Exception exp)
		{
		}
		return result;
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.battle.NormalAttackBase#isProtection(com.pelmeren.character.ICharacter, com.pelmeren.character.ICharacter)
	 */
	@Override
	protected boolean isProtection(ICharacter c, ICharacter  target) {
		return false;
	}

	/**
	 * 相手からアイテム没収
	 * 　スペースプレイヤーが存在しなければ受け取らない
	 * 
	 */
	@Override
	protected void TakeBack(ICharacter c)	{
		// The take-back message appears once, and only when the target holds any item.
		if (c.getHaveItemList().size() > 0)	{
			msg.append(Main.getStringByName("take_back_item"));
		}
		for (HaveItem h : c.getHaveItemList())	{
			//スペースプレイヤー取得
			final Player pp = MParty.getNowParty().getItemSpacePlayer();
			if (pp != null)	{
				h.setCanEquip(pp);
				pp.getHaveItemList().add(h);
			}
		}
	}

	/**
	 * 攻撃前の対象再選択
	 * 
	 */
	@Override
	protected void reTarget()	{
		//死亡確認
		int intCount = 0;
		for (ICharacter c : targetParty)	{
			if (c.getStateList().isDead() == false)	{
				intCount++;
			}
		}
		// Only when every member is dead is a monster looked up by the first member's name and
		// appended to the same list.
		if (intCount == 0 && targetParty.size() > 0)	{
			//全員死んだので新しい対象
			final Monster m = 
					Battle.getInstance().getMonsterParty().getNewTarget(targetParty.get(0).getName());
			if (m != null)	{
				//生存確認
				targetParty.add(m);
			}
		}
	}

	/**
	 * 全体攻撃時のターゲット再選択
	 * 　生きているプレイヤーからランダムで選ぶ
	 */
	@Override
	protected void reTargetPartyAttack() {
		final Player p = MParty.getNowParty().getRandomLivePlayer();
		targetParty.clear();
		targetParty.add(p);
	}

}
