/*
 * Sums augments into totals. add routes each IAugment by its effect id: it adds the value into an
 * int field, appends a Resist or MonsterAddAttack entry, adds a family, or raises one of seven
 * stats. getAugmentListString turns the current state into display lines in a fixed order, and
 * clear resets it. The order of use is clear, then add for each augment, then read. add never
 * resets anything, so adding the same augment twice counts it twice.
 */
package com.pelmeren.augment;

import com.pelmeren.effect.EffectMasterList;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.element.IElement;
import com.pelmeren.family.Family;
import com.pelmeren.family.FamilyList;
import com.pelmeren.family.FamilyMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.monsteraddattack.AddAttackList;
import com.pelmeren.monsteraddattack.MonsterAddAttack;
import com.pelmeren.parameter.ParameterList;
import com.pelmeren.resist.Resist;
import com.pelmeren.resist.ResistList;

import java.util.ArrayList;

public class AugmentData extends AbsAugmentData {

	/**
	 * Builds lines in this order: seven stats, protection families, enchant families, element
	 * resistances, element attacks, added attacks, then one line per effect total. There is no
	 * check for zero, so an effect line is added even when its total is 0; how that looks is up to
	 * EffectMasterList.getDataString.
	 */
	public ArrayList<String> getAugmentListString(){
		ArrayList<String> augmentList = new ArrayList<String>();
		// Each stat line comes from that stat's own getAugmentDataString, in the order Str, Int,
		// Pie, Vit, Agi, Dex, Luk.
		augmentList.add(parameter.getStr().getAugmentDataString());
		augmentList.add(parameter.getInt().getAugmentDataString());
		augmentList.add(parameter.getPie().getAugmentDataString());
		augmentList.add(parameter.getVit().getAugmentDataString());
		augmentList.add(parameter.getAgi().getAugmentDataString());
		augmentList.add(parameter.getDex().getAugmentDataString());
		augmentList.add(parameter.getLuk().getAugmentDataString());

		// Each family line is the localized label, a colon, then the family name. Enchant lines
		// follow all protection lines.
		for(Family f:protection){
			augmentList.add((Main.getStringByName("item_protection"))+":"+f.getName());
		}
		for(Family f:enchant){
			augmentList.add((Main.getStringByName("item_enchant"))+":"+f.getName());
		}

		// Resistance lines use each entry's getAugmentString after the item_resist label.
		for(Resist r:resist){
			augmentList.add((Main.getStringByName("item_resist"))+":"+r.getAugmentString());

		}
		for(Resist r:attack){
			augmentList.add((Main.getStringByName("item_attack"))+":"+r.getAugmentString());
		}
		// Added attacks use the same item_attack label as element attacks, so the two groups are
		// told apart only by position in the list.
		for(MonsterAddAttack r:addAttack){
			augmentList.add((Main.getStringByName("item_attack"))+":"+r.getAugmentString());

		}

		// This order is not the field declaration order; for example, Encount comes after
		// AttackCount here. Anyone reading the returned list by position must follow this order.
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.HealAfterBattle,healAfterBattle));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.RemoveTrap,removeTrap));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.InspectTrap,inspectTrap));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.HealMagic,healMagic));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.RegenerationHp,regenerationHp));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.TresureDrop,tresureDrop));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.ItemDrop,itemDrop));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.ItemRea,itemRarity));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.MusicBreak,musicBreak));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.BreathDamege,breathDamege));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.ExpUp,expUp));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.GoldUp,goldUp));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.MaterialDropCount,materialDrop));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.AreaMagic,areaMagic));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.AttackCount,attackCount));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.Encount,encount));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.MpNo,MpNo));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.ItemBreak,itemBreak));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.Run,run));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.ItemDropCount,itemDropCount));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.RaiseMagicUp,raiseMagicUp));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.BadStateAttack,badStateAttack));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.MaxHpUp,maxHpUp));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.OrderUp,orderUp));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.SpellCritical,spellCritical));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.ProtectOneself,protectOneself));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.ItemSteal,itemSteal));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.HitUp,hitUp));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.Counter,counter));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.KillingWalk,killingWalk));
		return augmentList;
	}

	/**
	 * Each list is replaced with a new instance rather than emptied. Any list handed out earlier
	 * by a getter keeps its old contents and is no longer the one add updates.
	 */
	public void clear(){
		protection=new FamilyList();
		enchant=new FamilyList();
		resist= new ResistList();
		attack = new ResistList();
		addAttack = new AddAttackList();
		// The parameter list is recreated too, so stat bonuses start again from the new list.
		parameter=new ParameterList();
		// The totals assigned below return to 0 and build up again only through add.
		healAfterBattle=0;
		removeTrap=0;
		inspectTrap=0;
		healMagic=0;
		regenerationHp=0;
		tresureDrop=0;
		itemDrop=0;
		itemRarity=0;
		musicBreak=0;
		breathDamege=0;
		expUp=0;
		goldUp=0;
		materialDrop=0;
		areaMagic=0;
		attackCount=0;
		encount=0;
		MpNo=0;
		itemBreak=0;
		run=0;
		itemDropCount=0;
		raiseMagicUp=0;
		maxHpUp=0;
		orderUp=0;
		spellCritical=0;
		protectOneself=0;
		itemSteal=0;
		hitUp=0;
		counter=0;
		killingWalk=0;
	}
	/**
	 * A null augment is ignored. Each effect id picks exactly one destination, and effect ids with
	 * no case fall to default and are dropped. Values are added, not assigned: two ExpUp augments
	 * of 5 and 3 leave expUp at 8, and a negative value lowers the total.
	 */
	public void add(IAugment newAugment){
		if(newAugment != null){
			switch(newAugment.getEffectId()){
			case EffectMasterList.Parameter:
				// For Parameter, the element id selects the stat: 25 Str, 26 Int, 27 Pie, 28 Vit,
				// 29 Agi, 30 Dex, 31 Luk. Any other element id is ignored.
				switch(newAugment.getElementId()){
				case 25:
					parameter.getStr().addValue(newAugment.getValue());
					break;
				case 26:
					parameter.getInt().addValue(newAugment.getValue());
					break;
				case 27:
					parameter.getPie().addValue(newAugment.getValue());
					break;
				case 28:
					parameter.getVit().addValue(newAugment.getValue());
					break;
				case 29:
					parameter.getAgi().addValue(newAugment.getValue());
					break;
				case 30:
					parameter.getDex().addValue(newAugment.getValue());
					break;
				case 31:
					parameter.getLuk().addValue(newAugment.getValue());
					break;
				default:
					break;
				}
				break;
			case EffectMasterList.ElementResist:
				// Resistances are passed to ResistList.addResist as a new Resist holding the
				// element id and value; how entries for the same element combine is decided there.
				resist.addResist(new Resist(newAugment.getElementId(),newAugment.getValue()));
				break;
			case EffectMasterList.ElementAttack:
				// Element attacks use the same Resist type but go into the separate attack list.
				attack.addResist(new Resist(newAugment.getElementId(),newAugment.getValue()));
				break;
			case EffectMasterList.HealAfterBattle:
				healAfterBattle+=newAugment.getValue();
				break;
			case EffectMasterList.RemoveTrap:
				removeTrap+=newAugment.getValue();
				break;
			case EffectMasterList.InspectTrap:
				inspectTrap+=newAugment.getValue();
				break;
			case EffectMasterList.HealMagic:
				healMagic+=newAugment.getValue();
				break;
			case EffectMasterList.Protection:
				// Protection and Enchant look up the element by id, then find the family whose
				// name equals that element's name. The match is purely by name, and the family
				// found is added as is.
				IElement ep=(IElement)ElementmasterList.getInstance().get(newAugment.getElementId());
				protection.add(FamilyMasterList.getFamily(ep.getName()));
				break;
			case EffectMasterList.Enchant:
				IElement ee=(IElement)ElementmasterList.getInstance().get(newAugment.getElementId());
				enchant.add(FamilyMasterList.getFamily(ee.getName()));
				break;
			case EffectMasterList.RegenerationHp:
				regenerationHp+=newAugment.getValue();
				break;
			case EffectMasterList.TresureDrop:
				tresureDrop+=newAugment.getValue();
				break;
			case EffectMasterList.ItemDrop:
				itemDrop+=newAugment.getValue();
				break;
			case EffectMasterList.ItemRea:
				itemRarity+=newAugment.getValue();
				break;
			case EffectMasterList.MusicBreak:
				musicBreak+=newAugment.getValue();
				break;
			case EffectMasterList.BreathDamege:
				breathDamege+=newAugment.getValue();
				break;
			case EffectMasterList.ExpUp:
				expUp+=newAugment.getValue();
				break;
			case EffectMasterList.GoldUp:
				goldUp+=newAugment.getValue();
				break;
			case EffectMasterList.MaterialDropCount:
				materialDrop+=newAugment.getValue();
				break;
			case EffectMasterList.AreaMagic:
				areaMagic+=newAugment.getValue();
				break;
			case EffectMasterList.AttackCount:
				attackCount+=newAugment.getValue();
				break;
			case EffectMasterList.Counter:
				counter+=newAugment.getValue();
				break;
			case EffectMasterList.Encount:
				encount+=newAugment.getValue();
				break;
			case EffectMasterList.MpNo:
				MpNo+=newAugment.getValue();
				break;
			case EffectMasterList.ItemBreak:
				itemBreak+=newAugment.getValue();
				break;
			case EffectMasterList.Run:
				run+=newAugment.getValue();
				break;
			case EffectMasterList.ItemDropCount:
				itemDropCount+=newAugment.getValue();
				break;
			case EffectMasterList.RaiseMagicUp:
				raiseMagicUp+=newAugment.getValue();
				break;
			case EffectMasterList.BadStateAttack:
				// BadStateAttack keeps the element id and value as a MonsterAddAttack in
				// addAttack. getAugmentListString then lists it under the item_attack label.
				addAttack.addAddAttack(new MonsterAddAttack(newAugment.getElementId(),newAugment.getValue()));
				break;
			case EffectMasterList.MaxHpUp:
				maxHpUp+=newAugment.getValue();
				break;
			case EffectMasterList.OrderUp:
				orderUp+=newAugment.getValue();
				break;
			case EffectMasterList.SpellCritical:
				spellCritical+=newAugment.getValue();
				break;
			case EffectMasterList.ProtectOneself:
				protectOneself+=newAugment.getValue();
				break;
			case EffectMasterList.ItemSteal:
				itemSteal+=newAugment.getValue();
				break;
			case EffectMasterList.HitUp:
				hitUp+=newAugment.getValue();
				break;
			case EffectMasterList.KillingWalk:
				killingWalk+=newAugment.getValue();
				break;
			default:
				break;
			}

		}
	}
	public int getInspectTrap(){
		return inspectTrap;
	}
	public int getMusicBreak(){
		return musicBreak;
	}
	public int getBreathDamege(){
		return breathDamege;
	}
	public int getGoldUp(){
		return goldUp;
	}
	public int getMaterialDrop(){
		return materialDrop;
	}
	public int getAreaMagic(){
		return areaMagic;
	}
	public int getAttackCount(){
		return attackCount;
	}
	public int getMpNo(){
		return MpNo;
	}
	public int getRaiseMagicUp(){
		return raiseMagicUp;
	}
	public FamilyList getProtection(){
		return protection;
	}
	public FamilyList getEnchant(){
		return enchant;
	}
	public ResistList getResist(){
		return resist;
	}
	/**
	 * Replaces the list object itself; later ElementResist augments passed to add update the new
	 * list.
	 */
	public void setResist(ResistList newResist){
		resist=newResist;
	}
	public ResistList getAttack(){
		return attack;
	}
	public AddAttackList getAddAttack(){
		return addAttack;
	}
	public ParameterList getParameter(){
		return parameter;
	}
	/**
	 * Returns the summed ExpUp total.
	 */
	public int getExp() {
		return expUp;
	}
	public int getHealAfterBattle() {
		return healAfterBattle;
	}
	public int getItemDropCount(){
		return itemDropCount;
	}
	public int getItemDrop(){
		return itemDrop;
	}
	public int getItemRarity(){
		return itemRarity;
	}
	public int getTresureDrop() {
		return tresureDrop;
	}
	public int getRun() {
		return run;
	}
	public int getRegenerationHp() {
		return regenerationHp;
	}
	public int getEncount(){
		return encount;
	}
	public int getHealMagic() {
		return healMagic;
	}
	public int getRemoveTrap() {
		return removeTrap;
	}
	public int getItemBreak(){
		return itemBreak;
	}
	/**
	 * Returns the same field as getItemDropCount.
	 */
	public int getitemDropCount(){
		return itemDropCount;
	}
	public int getMaxHpUp(){
		return maxHpUp;
	}
	public int getOrderUp(){
		return orderUp;
	}
	public int getSpellCritical(){
		return spellCritical;
	}
	public int getProtectOneself(){
		return protectOneself;
	}
	public int getItemSteal(){
		return itemSteal;
	}
	public int getHitUp(){
		return hitUp;
	}
	public int getCounter(){
		return counter;
	}
	public int getKillingWalk(){
		return killingWalk;
	}
}
