/*
 * Rolls damage for each target from the spell dice plus the caster's INT bonus, the target's
 * combined magic and element resistance, a critical chance and any shield. It then applies the
 * damage by resistance type: Void blocks it, Drin heals the target, Refrex turns it on the caster,
 * and Resist or no resistance hurts the target. A death on either side goes through isDead, which
 * adds death text and booty.
 */
package com.pelmeren.magic;

import com.pelmeren.battle.Battle;
import com.pelmeren.battle.Booty;
import com.pelmeren.character.ICharacter;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

/**
 * 攻撃呪文
 *
 */
public class Attack extends AbsMagic {

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		_Message.delete(0, _Message.length()) ;
		StringBuffer _msg = new StringBuffer(newCaster.getName() + MSG_HA + _Name + MSG_CAST_RERUTN);
		_Message.append(_msg) ;

		for(ICharacter c : newTarget){
			int db = _Db ;
			int intPoint = newCaster.getParameterList().getInt().getValue() + newCaster.getAllAugmentData().getParameter().getInt().getValue();
			// Each INT point above 11 adds one to the middle dice value, so INT 15 with _Db 3
			// gives 7.
			if(11<intPoint) db += intPoint-11 ;

			//魔法的要素による耐性計算
			int magicPoint  = c.getResist().getResistElementValue(ElementmasterList.MAGIC) ;
			int elementPoint = c.getResist().getResistElementValue(element) ;

			//呪文によるダメージ計算
			int damage = Battle.getDamage(Dice.getValue(_Da, db, _Dc),magicPoint + elementPoint,c.getResist().getResistType(magicPoint + elementPoint)) ;

			//クリティカル呪文
			if(Dice.get100() < c.getAllAugmentData().getSpellCritical()) damage *= 2 ;

			//シールド存在時
	    	if(c.getEffectState() != null && c.getEffectState().getShield() != null)
	    		damage = c.getEffectState().getShield().getDamage(damage) ;

			//死亡時
			if(c.getStateList().isDead()) continue;
			// Damage is rolled before the dead check above, so a dead target still uses a dice
			// roll but gets no message. The shared builder is cleared here and refilled with this
			// target's cast line.
			_msg.delete(0, _msg.length());
			_msg.append(newCaster.getName() + MSG_HA + _Name + MSG_CAST );

			//耐性
			switch(c.getResist().getResistType(magicPoint + elementPoint)){
				case Void :
					_msg.append(c.getName() + MSG_VOID );
					this._Message.append(_msg);;
					continue ;
				case Resist :
					_msg.append(c.getName() + MSG_RESIST+"|");
					// Resist only adds text, and the damage from Battle.getDamage is then applied
					// below like an unresisted hit.
					break ;
				case Drin :
					_msg.append(c.getName() + MSG_DRIN);
					_msg.append(c.getName() + Main.getFormattedText("heal_hp", damage)+"@@");
					// Drin heals by the rolled amount and calls cureOfDamage on the target's
					// states instead of hurting it.
					c.getHP().heal(damage);
					c.getStateList().cureOfDamage() ;
					this._Message.append(_msg);;
					continue ;
				case Refrex :
					_msg.append(c.getName() + MSG_REFREX);
					_msg.append(newCaster.getName() + Main.getFormattedText("was_damag", damage));
					_msg.append("@@");
					this._Message.append(_msg);;
					// Refrex hurts the caster through a negative heal, leaving the target
					// untouched.
					newCaster.getHP().heal(damage*-1);

					if(newCaster.getHP().getValue() <= 0){
						newCaster.setDead() ;
						isDead(newCaster,c) ;
					}
					continue ;
			}
			_msg.append(c.getName() + Main.getFormattedText("was_damag", damage));
			_msg.append("@@");
			c.getHP().heal(damage*-1);
	        this._Message.append(_msg);;

			if(c.getHP().getValue() <= 0){
				c.setDead();
				isDead(newCaster,c) ;
			}
		}
	}

	/**
	 * Appends death text for whichever of the two is dead, then a separator, and adds booty only
	 * when the target died. The caster dying grants nothing, and the result is always true and
	 * ignored by callers.
	 */
	private boolean isDead(ICharacter newCaster,ICharacter c){
		//死亡フラグ
		if(c.getStateList().isDead()) _Message.append(c.getDeadMessage());
		if(newCaster.getStateList().isDead()) _Message.append(newCaster.getDeadMessage());

		_Message.append("@@");
		//相手が死んだ場合
		if(c.getStateList().isDead()) Booty.AddBooty(newCaster, c) ;
		return true ;
	}
}
