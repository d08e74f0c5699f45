/*
 * Runs a normal melee attack: execute swings the primary weapon once per action count, then once
 * more with a secondary weapon if one is equipped, and each swing goes through Attack. Attack
 * walks the target party, lets a healthier party member take the hit for a player struck by a
 * monster, rolls the hit, gets damage from getDamage, applies absorb, reflect or plain damage,
 * then checks deaths, loot and a possible counterattack. Subclasses decide protection, enchantment
 * against a target and how targets are reselected, while msg collects the combat text that
 * getMessage hands back.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.function.Dice;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.monsteraddattack.MonsterAddAttack;
import com.pelmeren.party.MParty;
import com.pelmeren.resist.Resist;
import com.pelmeren.resist.ResistList;
import com.pelmeren.resist.ResistType;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class NormalAttackBase extends AbsBattleAction	{
	/***
	 * カウンター中か
	 */
	private boolean isCounter = false;
	
	/* (非 Javadoc)
	 * @see com.pelmeren.battle.AbsBattleAction#execute()
	 */
	@Override
	public void execute() {
		// A fresh builder per execute, so text from an earlier turn is not carried into this one.
		msg = new StringBuilder();
		
		// Each action count gives one primary-weapon swing; a count of zero or less skips them,
		// but the secondary-weapon swing below still runs.
		int actionCount = attacker.getActionCount();

		//素手攻撃・武器攻撃
		for (int i = 0; i < actionCount; i++) {
			//攻撃
			Item weapon = attacker.getHaveItemList().getEquipPrimaryWeapon();
			Attack(weapon);
		}
		
		//二刀流
		final Item secondaryWeapon = attacker.getHaveItemList().getEquipSecondaryWeapon();
		// Dual wielding adds exactly one extra swing, whatever the action count.
		if (secondaryWeapon != null) {
			//攻撃
			Attack(secondaryWeapon);
		}
	}

	/***
	 * 指定武器で対象パーティへ攻撃する
	 * @param weapon 使用武器
	 */
	private void Attack(Item weapon) {
		// Target reselection runs before every swing, counter swings included, so a later swing
		// can pick up a new target once the earlier ones have killed everyone.
		reTarget();
		
		// In a party-attack state the subclass replaces the target party with one chosen character
		// before the loop starts.
		if (attacker.getStateList().ispartyAttack())	{
			//全体攻撃状態なら、乱数で誰か一人に攻撃
			reTargetPartyAttack();
		}
		//////////
		//命中・回避判定
		//////////
		for (ICharacter c : targetParty)	{
			ICharacter p = c;
			//被攻撃者が生きているか
			ICharacter cc;
			// Dead members are skipped entirely: no message, no death check and no counter.
			if (p.getStateList().isDead() == false)	{
				if (isProtection(attacker, p))	{	//守護されている相手には攻撃しない
					continue;
				}
				msg.append(attacker.getName() + Main.getStringByName("is_attack_2"));
				//////////
				//かばう
				//////////
				if (p instanceof Player && attacker instanceof Monster)	{
					// Only when a monster hits a player, party members are scanned in order, and
					// the first one with more HP than the target that can act and passes a d100
					// roll under its protect-oneself value takes the hit.
					Iterator<Player> iterator = MParty.getNowParty().getParty().iterator();
					
					while (iterator.hasNext()) {
						cc = iterator.next();
						if (p.getHP().getValue() < cc.getHP().getValue() && cc.getStateList().canAction())	{
							//体力が少ない者があり、行動できるか?

							//確率
							if (Dice.get100() < cc.getAllAugmentData().getProtectOneself())	{		//ファランクスなど
								//発動
								if (cc.getID() != p.getID())	{
									//別人をかばう
									Chronicles.addCount(ChronicleEnum.ONESELF_COUNT, 1);
									
									msg.append(cc.getName() + Main.getFormattedText("protect_onself",p.getName()));
									// From here on p is the covering member, so the hit, damage,
									// death and counter all apply to it instead of the original
									// target.
									p = cc;
								}
								// The scan stops at the first successful roll even when it is the
								// target itself, which then keeps the hit.
								break;
							}
						}
					}
				}
				
				//////////
				//命中
				//////////
				boolean isHit;
				// A defending target has 20 taken off its AC before the hit roll, e.g. AC 5
				// becomes -15.
				int intAC = p.getAC();
				if (p.getBattleAction() instanceof Defense)	{
					//防御中
					intAC -= 20;
				}
				// An absolute-hit state on the target skips the hit roll altogether.
				if (p.getStateList().isAbsoluteHit())	{
					isHit = true;
				}
				else	{
					isHit = attacker.isHit(intAC, weapon);
				}
				if (isHit)	{
						//////////
						//ダメージ回数判定
						//////////
						int intWC = attacker.getHitCount(weapon);
						
						// A hit with a zero hit count is reported as no damage.
						if (intWC > 0)	{
							
							//////////
							//ダメージ計算
							//////////
							int intDamege = getDamage(p, intWC, weapon);
	
							Element e = attacker.getAttackElement(weapon);
							//////////
							//エンチャント判定
							//////////
							boolean enchant = isEnchant(p);
							
							//////////
							//耐性判定
							//////////
							final ResistType resistType;
							// An enchantment match forces the Normal type, so absorb and reflect
							// cannot trigger; getDamage has already doubled the damage for the
							// same match.
							if (enchant)	{	//エンチャント発動なら
								resistType = ResistType.Normal;
							}
							else	{
								// The type here is chosen from the summed points, e.g. 30 physical
								// plus 50 for the element passes 80 to getResistType.
								int physicalPoint = p.getResist().getResistElementValue(ElementmasterList.PHYSICAL);	//物理耐性
								int elementPoint = p.getResist().getResistElementValue(e);	//与えるダメージの属性
								final int resistPoint = physicalPoint + elementPoint;
								resistType = p.getResist().getResistType(resistPoint);
							}
							switch(resistType)	{
								// Absorb: the damage heals the target instead, and no recoil or
								// added effects follow.
								case Drin:	//吸収
									msg.append(p.getName() + Main.getStringByName("attack_message_7") + p.getName() +
											Main.getFormattedText("heal_hp", intDamege));
									p.getHP().heal(intDamege);
									p.getStateList().cureOfDamage();	//DamegeRate0え
									break;
									
								// Reflect: the damage is dealt to the attacker, with no recoil or
								// added effects.
								case Refrex:	//反射
									msg.append(p.getName() + Main.getStringByName("attack_message_6") +
											attacker.getName() + Main.getFormattedText("was_damage_2", intDamege));
									attacker.getHP().heal(-intDamege);
									break;
									
								default:
									msg.append(p.getName() +
											String.format( Main.getStringByName("attack_hit") ,
													intWC,
													intDamege));
									
									//////////
									//被攻撃者が生き残ったか
									//////////
									p.getHP().heal(-intDamege);	//ダメージ
									p.getStateList().cureOfDamage();	//DamegeRate0え
									
									//攻撃者への反動ダメージ
									int grugeDamage = attacker.getStateList().getMyselfDamage();
									// Recoil is a percentage of the damage dealt, e.g. 25 with 40
									// damage gives (int)(40 * 0.25) = 10 to the attacker.
									if (grugeDamage > 0)	{
										grugeDamage = (int)(intDamege * (grugeDamage / 100f));
										
										msg.append(attacker.getName() + Main.getFormattedText("was_damage_2", grugeDamage));
										
										attacker.getHP().heal(-grugeDamage);	//ダメージ
									}
									
									//////////
									//追加効果
									//////////
									//効果1---被攻撃者へ
									effectAddAttack(p, intWC);
									break;
							}	//end switch
						}
						else	{	//回数がない
							msg.append(p.getName() + Main.getStringByName("no_damage"));
						}
					}
					else	{
						msg.append(p.getName() + Main.getStringByName("no_damage"));
					}
				
				//データー更新
				//死亡判定
				if (attacker.getHP().getValue() == 0)	{		//HP0以下
					attacker.setDead();
				}
				if (attacker.getStateList().isDead())	{
					msg.append(attacker.getDeadMessage());	//死亡メッセージ表示
				}
				if (p.getHP().getValue() == 0)	{		//HP0以下
					p.setDead();
				}
				// Loot steps run whenever the target is dead after this swing, through the
				// subclass TakeBack and AddBooty.
				if (p.getStateList().isDead())	{
					msg.append(p.getDeadMessage());	//死亡メッセージ表示
					
					TakeBack(p);	//アイテム奪取
					
					/////////
					//ドロップ
					/////////
					AddBooty(p);
				}
				
				// @@ separates each target's block in the message text.
				msg.append("@@");
				
				// A counter is only tried when both sides survive, and after the separator so its
				// text starts a new block.
				if (attacker.getStateList().isDead() == false && p.getStateList().isDead() == false)	{
					//生きていれば
					//反撃
					counterAttack(p);
				}
			}
		}
	}
	/***
	 * 守護判定
	 * @param c 攻撃者
	 * @param p 被攻撃者
	 * @return 守護されているか
	 */
	protected abstract boolean isProtection(ICharacter c, ICharacter p);

	/***
	 * 反撃する
	 * @param target
	 */
	private void counterAttack(final ICharacter target) {
		// The target gets one d100 roll under its counter value; on success the roles swap and
		// Attack runs again with the new attacker's primary weapon.
		if (isCounter == false)	{
			if (Dice.get100() < target.getAllAugmentData().getCounter())	{
				msg.append(target.getName() + Main.getStringByName("counter_attack"));

				//攻撃
				final ICharacter newAttacer = target;
				final ICharacter newTarget = attacker;
				// attacker and targetParty are shared fields, so the swap rewrites them: the only
				// target becomes the old attacker, who now receives the counter swing.
				targetParty.clear();
				targetParty.add(newTarget);
				
				attacker = newAttacer;
				// Set before the nested Attack so its own counterAttack call returns without
				// rolling.
				isCounter = true;
				
				//攻撃
				Attack(attacker.getHaveItemList().getEquipPrimaryWeapon());
			}
		}
	}
	/***
	 * ダメージ算出
	 * @param target
	 * @param intWC 
	 * @param weapon 
	 * @return
	 */
	protected int getDamage(ICharacter target, int intWC, Item weapon) {
		//初期ダメージ
		int intDamege = 0;
		
		//////////
		//ベースダメージ
		//////////
		final Element e = attacker.getAttackElement(weapon);
			//物理
			for (int i = 0; i < intWC; i++)	{
				// Base damage is the sum of one normal-damage roll per hit, e.g. 3 hits of 4, 6
				// and 5 give 15.
				intDamege += attacker.getNomalDamage(weapon);
			}

		//////////
		//属性攻撃強化(炎の杖Mなど)
		//////////
		for (Resist r : attacker.getAllAugmentData().getAttack())	{
			if (r.getElement().getID() == e.getID())	{
				// Each attack boost matching the element adds a percentage with integer division,
				// e.g. 15 with a boost of 20 gives 15 + 300 / 100 = 18.
				intDamege += r.getValue() * intDamege / 100;
			}
		}
		
		//////////
		//エンチャント
		//////////
		if (isEnchant(target))	{
			// Enchantment doubles the running damage here, before the slaying bonus and shield
			// reduction.
			intDamege += intDamege;
		}

		//////////
		//殺し
		//////////
		//攻撃側
		int intStrike = attacker.getStrikeDamege(intDamege);
		
		//防御側
		int intShield = target.getShieldDamege(intDamege);
		
		// The slaying bonus and the shield reduction are both computed from the same running
		// damage and applied together.
		intDamege = intDamege + intStrike - intShield;
		
		//ダメージ2倍
		if (target.getStateList().is2Damege())	{
			// Doubling comes before halving, e.g. 18 becomes 36 and then 18 again when both states
			// apply.
			intDamege *= 2;
		}
		
		//ダメージ半減
		if (attacker.getStateList().isHalfAttackDamege())	{
			intDamege /= 2;
		}
		
		//////////
		//耐性まとめて
		//////////
		final ResistType attackType;	//攻撃属性
			// The percentage uses element plus physical points, while the type on the next line is
			// taken from the element alone.
			int resistPoint = target.getResist().getResistElementValue(e) + target.getResist().getResistElementValue(ElementmasterList.PHYSICAL);
			
			//属性の後に物理をかける
			attackType = target.getResist().getResistType(e);
		
		//耐性ダメージ計算
		int resistDamage = 100;
			// Resist keeps 100 minus the points, e.g. 30 points give 70%; Void gives 0; absorb and
			// reflect give half the points above their threshold; any other type keeps 100%.
			switch(attackType)	{		
			//耐性
			case Resist:
				resistDamage = 100 - resistPoint;
				break;
					
			//無効
			case Void:
				resistDamage = 0;
				break;
				
			//吸収
			case Drin:
				resistDamage = ((resistPoint-ResistList.DRIN) / 2);
				break;
				
			//反射
			case Refrex:
				resistDamage = ((resistPoint-ResistList.REFREX) / 2);
				break;
				
			default:
				break;
		}
		//%計算
		final float resistRatio = (resistDamage / 100f);
		
		//ダメージ計算
		intDamege = (int) (intDamege * resistRatio);

		// Negative results, from a shield larger than the damage or a negative percentage, are
		// clamped to zero.
		if (intDamege < 0)	{
			intDamege = 0;
		}
		
		return intDamege;
	}

	@Override
	public String getCommand() {
		return Main.getStringByName("fight");
	}

	@Override
	public StringBuilder getMessage()	{
		// Returns the same builder, so a caller sees the text of the latest execute.
		return msg;
	}

	/***
	 * エンチャント
	 * @param c
	 * @return true--ﾊｲ
	 */
	protected abstract boolean isEnchant(ICharacter c);
	/**
	 * This no-argument form always returns true and is separate from the per-target abstract form
	 * the attack code calls.
	 */
	protected boolean isEnchant()	{
		//全体強化
	 return true;
	}

	/***
	 * 相手奪取
	 * @param c
	 */
	protected void TakeBack(ICharacter c)	{
		//汎用奪取は実装しない				
	}

	/***
	 * 全体攻撃時のターゲット再選択
	 */
	protected abstract void reTargetPartyAttack();

	/***
	 * 攻撃時ターゲット再変更
	 */
	protected void reTarget() {
		//汎用攻撃対象再選択は実装しない
	}
	
	/***
	 * 攻撃回数による追加効果
	 * 　ドレインなど追加ダメージ効果
	 * @param c 被攻撃者
	 * @param intWC 攻撃回数
	 */
	protected void effectAddAttack(ICharacter c, int intWC) {
			// Each added-attack entry is rolled on its own; it fires when the d100 roll is at most
			// its value and is skipped when the target voids its element.
			final ArrayList<MonsterAddAttack> lst = attacker.getAllAugmentData().getAddAttack();
			
			for (MonsterAddAttack attack : lst) {
				//発動判定
				boolean rollSucceeded = Dice.get100() <= attack.getValue();
				
				if (rollSucceeded)	{
					//無効判定
					boolean isVoid =	c.getResist().isVoid(attack.getElement());
					if (isVoid == false)	{
						//吸収系
						if (attack.getAddAttack().isDrin())	{
							//ドレインLV
							((Player)c).DrinLV(intWC);	//攻撃回数分
							
							//記録
							Chronicles.addCount(ChronicleEnum.DRAIN_COUNT, intWC);
							
							// Drain casts the target to Player, passes the hit count to DrinLV and
							// records the same count in the chronicle.
							msg.append(c.getName() + Main.getFormattedText("lv_drain", intWC));
						}
						else	{
							//追加効果
							c.addState(attack.getState());
							
							//メッセージ送信
							msg.append(c.getName() + attack.getMessage() + "|");
							
							//クリティカル
							if (attack.getAddAttack().getID() == ElementmasterList.CRITICAL)	{
								// A critical counts as received when the target is a player,
								// otherwise as dealt.
								if (c instanceof Player)	{
									Chronicles.addCount(ChronicleEnum.CRITICALED_COUNT, 1);
								}
								else	{
									Chronicles.addCount(ChronicleEnum.CRITICAL_COUNT, 1);
								}
							}
						}
					}
				}
			}
	}

	/***
	 * アイテムドロップ
	 */
	protected void AddBooty(ICharacter c) {
		// Loot is only given for monsters that are dead.
		if (c instanceof Monster)	{
			if (c.getStateList().isDead())	{
				//死んだ
				Booty.AddBooty(attacker,
						c);
			}
		}
	}
	
}
