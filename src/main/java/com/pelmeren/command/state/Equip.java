/*
 * Lets the player pick an equipment slot and then an item for that slot, with extra two-hand
 * checks for the weapon and shield slots. execute stores the slot in selectType, and setEquip and
 * exeEquip both read it, so execute must run first. A cursed slot, or a slot with no item the
 * player can equip, stops at a message. exeEquip swaps the item in, may use up the item's special
 * power, recomputes equipment effects and redraws.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.character.playerexecute.HeallFullHp;
import com.pelmeren.function.Dice;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.item.SpecialPower;
import com.pelmeren.item.itemtype.ItemType;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.job.JobList;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.MessageYesNoBox;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

/**
 * 装備するコマンドオブジェクト
 */

public class Equip extends StateCommand {

	/**
	 * Slot chosen in execute; null until then and shared by setEquip and exeEquip.
	 */
	private ItemType selectType = null;

	public Equip(Player newPlayer) {
		this.text = Main.getStringByName("equip");
		this.id = 4;
		this._player = newPlayer;
	}

	@Override
	public void execute() {
		int intListIndex = SelectBox.show(getCommandList());
		if (-1 < intListIndex)
		{
			// Menu index 0..5 maps to ItemTypeList entry 1..6, so picking the second label (index
			// 1) fetches entry 2; getCommandList's order must follow ItemTypeList's order from
			// entry 1.
			selectType = (ItemType) ItemTypeList.getInstance().get( intListIndex + 1);
			if (_player.getHaveItemList().isCursePart(selectType))
			{
				MessageBox.ShowRes("cursed");
				return;
			}
			
			if (!_player.getHaveItemList().existCanEquipItem(selectType)) {
				MessageBox.ShowRes("not_equipped_item");
				return;
			}
			
			setEquip();
		}
		else
		{
        	MainWindow.getInstance().draw();
		}
		
	}

	private void setEquip() {
		ArrayList<String> newNameList = _player.getHaveItemList().GetEquipItemNameList(selectType);
		ArrayList<Integer> newIDList = _player.getHaveItemList().GetEquipItemIDList(selectType);
		// The "nothing" entry and the -1 ID are added together so the name and ID lists stay
		// aligned by index.
		newNameList.add(Main.getStringByName("nothing"));
		newIDList.add(-1);
		int intListIndex = SelectBox.show(newNameList);

		if (-1 == intListIndex)
			return;

		String strItemName = newNameList.get(intListIndex);
		
		// nothing を選んだとき
		if (strItemName.equals(Main.getStringByName("nothing"))) {
			_player.getHaveItemList().takeOffItem(selectType);
			_player.setEquipEffect();
			return;
		}
		
		Item itm = AllItem.getInstance().get(newIDList.get(intListIndex));
		
		// Weapon slot: a two-handed weapon is equipped only after a yes, which first takes off the
		// shield; a no equips nothing.
		if (selectType.getID() == ItemTypeList.WEAPON)
		{
		//装備する武器の属姓が両手か？				
		if (itm.getDoubleHand() == 1)
		{
			if (YesNoBox.Show(Main.getStringByName("q_equip_doubl_hand_weapon")
			)) {
				_player.getHaveItemList().takeOffItem(
						(ItemType) ItemTypeList.getInstance().get(ItemTypeList.SHIELD));
				exeEquip(newIDList.get(intListIndex), strItemName);
			}
		}
		else
		{
			//片手武器のときはそのまま装備
			exeEquip(newIDList.get(intListIndex), strItemName);
		}
		}
		else
		if (selectType.getID() == ItemTypeList.SHIELD)
		{
			//すでに利き腕に装備している武器が両手か？
			
			if (itm.getItemType().getID() == ItemTypeList.SHIELD)
			{
				// Secondary slot holding a shield: with no primary weapon it equips at once, but a
				// two-handed primary weapon must be taken off after a yes. An item that is neither
				// a shield nor a weapon is not equipped.
				Item nowWeapon = _player.getHaveItemList().getEquipPrimaryWeapon();
				if (nowWeapon == null)
				{
					exeEquip(newIDList.get(intListIndex), strItemName);
				}
				else
				{				
					if (nowWeapon.getDoubleHand() == 1)
					{
						if (YesNoBox.Show(Main.getStringByName("q_equip_sub_weapon")))
						{
							_player.getHaveItemList().takeOffItem(
									(ItemType) ItemTypeList.getInstance().get(ItemTypeList.WEAPON));
							exeEquip(newIDList.get(intListIndex), strItemName);
						}			
					}
					else
					{
						exeEquip(newIDList.get(intListIndex), strItemName);
					}
				}						
			}
			else
			if (itm.getItemType().getID() == ItemTypeList.WEAPON)
			{
				// A weapon goes in the secondary slot only when a primary weapon is equipped; a
				// two-handed primary weapon is taken off first, after a yes.
				Item nowWeapon = _player.getHaveItemList().getEquipPrimaryWeapon();
				
				// すでに利き腕に装備されている武器が存在しない
				if (nowWeapon == null)
				{
					MessageBox.ShowRes("no_equip_sub_weapon");
				}
				else
				{				
					if (nowWeapon.getDoubleHand() == 1)
					{
						if (YesNoBox.Show(Main.getStringByName("q_equip_sub_weapon")))
						{
							_player.getHaveItemList().takeOffItem(
									(ItemType) ItemTypeList.getInstance().get(ItemTypeList.WEAPON));
							exeEquip(newIDList.get(intListIndex), strItemName);
						}			
					}
					else
					{
						exeEquip(newIDList.get(intListIndex), strItemName);
					}
				}						
			}			
		}
		else
		{
			// Every other slot equips directly, with no hand checks.
			exeEquip(newIDList.get(intListIndex), strItemName);
		}					
		
	}

	/**
	 * Takes off the slot's current item before equipping the new one. If its special power is
	 * used, the item is then removed by ID. setEquipEffect runs after that removal, so effects
	 * reflect the final inventory.
	 */
	private void exeEquip(int id, String name) {
		_player.getHaveItemList().takeOffItem(selectType);
		_player.getHaveItemList().equipItem(id, selectType);
		
		if (useSpecialPower(name, id))
		{
			// 特殊能力を使用後は削除
			_player.getHaveItemList().removeHaveItemID(id);			
		}
		
		_player.setEquipEffect();
		MainWindow.getInstance().draw();
	}

	/**
	 * Label order fixes which ItemTypeList entry each menu index selects, through the index + 1
	 * mapping in execute.
	 */
	private ArrayList<String> getCommandList() {
		ArrayList<String> newList = new ArrayList<String>();
		newList.add(Main.getStringByName("primary_hand")); 
		newList.add(Main.getStringByName("secondary_hand"));
		newList.add(Main.getStringByName("armor")); 
		newList.add(Main.getStringByName("glove"));
		newList.add(Main.getStringByName("Heml")); 
		newList.add(Main.getStringByName("Accessories"));
		
		return newList;
	}

  /**
   * Returns false when the item has no power (ID 0) or the player declines. Otherwise it applies
   * the power and returns true, even for an ID that matches no case, so the caller removes the
   * item.
   */
  private boolean useSpecialPower (String strName, int intItemId)
  {
  	Item i = AllItem.getInstance().get(intItemId);

    if (i.getSpecialPowerID() == 0)
    {
      return false;
    }
    
    if (!MessageYesNoBox.Show(Main.getFormattedText(
                    "special_power_use_ok", strName)))
    {
     // 使用しないとき
      return false;
    }
    
    switch (i.getSpecialPowerID())
    {
      case SpecialPower.STR_UP:
        _player.getParameterList().getStr().inc();
        break;
      case SpecialPower.INT_UP:
    	_player.getParameterList().getInt().inc();
        break;
      case SpecialPower.PIE_UP:
    	_player.getParameterList().getPie().inc();
        break;
      case SpecialPower.VIT_UP:
    	_player.getParameterList().getVit().inc();
        break;
      case SpecialPower.AGI_UP:
    	_player.getParameterList().getAgi().inc();
        break;
      case SpecialPower.DEX_UP:
    	_player.getParameterList().getDex().inc();
        break;
      case SpecialPower.LUK_UP:
    	_player.getParameterList().getLuk().inc();
        break;
      case SpecialPower.HP_UP:
    	// The new max is the current max plus Dice.getValue(1, 10, 1).
    	_player.getHP().setMaxOrign(
    			_player.getHP().getMax() + Dice.getValue(1, 10, 1)
    			);
        break;
      case SpecialPower.ALL_HEAL:
        // Heals every live party member, not just this player.
        MParty.getNowParty().getLiveMember().ExecuteAll(new HeallFullHp());
        break;
      case SpecialPower.EXP_100000:
    	  // Adds a long literal to the player's EXP.
    	  _player.setEXP(_player.getEXP() + 100000L);
          break;
      case SpecialPower.LV1_WIZ:
    	// MP pools go 0–6 for wizard levels 1–7, 7–13 for priest and 14–20 for alchemist; for
    	// example LV3_PRI raises pool 9, and each case adds 1 to that pool's max.
    	_player.getMP().get(0).addMaxOrign(1);
        break;
      case SpecialPower.LV2_WIZ:
        _player.getMP().get(1).addMaxOrign(1);
        break;
      case SpecialPower.LV3_WIZ:
        _player.getMP().get(2).addMaxOrign(1);
        break;
      case SpecialPower.LV4_WIZ:
        _player.getMP().get(3).addMaxOrign(1);
        break;
      case SpecialPower.LV5_WIZ:
        _player.getMP().get(4).addMaxOrign(1);
        break;
      case SpecialPower.LV6_WIZ:
          _player.getMP().get(5).addMaxOrign(1);
        break;
      case SpecialPower.LV7_WIZ:
          _player.getMP().get(6).addMaxOrign(1);
        break;
      case SpecialPower.LV1_PRI:
          _player.getMP().get(7).addMaxOrign(1);
        break;
      case SpecialPower.LV2_PRI:
          _player.getMP().get(8).addMaxOrign(1);
        break;
      case SpecialPower.LV3_PRI:
          _player.getMP().get(9).addMaxOrign(1);
          break;
      case SpecialPower.LV4_PRI:
          _player.getMP().get(10).addMaxOrign(1);
          break;
      case SpecialPower.LV5_PRI:
          _player.getMP().get(11).addMaxOrign(1);
        break;
      case SpecialPower.LV6_PRI:
          _player.getMP().get(12).addMaxOrign(1);
        break;
      case SpecialPower.LV7_PRI:
          _player.getMP().get(13).addMaxOrign(1);
        break;
      case SpecialPower.LV1_ALC:
          _player.getMP().get(14).addMaxOrign(1);
        break;
      case SpecialPower.LV2_ALC:
          _player.getMP().get(15).addMaxOrign(1);
          break;
      case SpecialPower.LV3_ALC:
          _player.getMP().get(16).addMaxOrign(1);
          break;
      case SpecialPower.LV4_ALC:
          _player.getMP().get(17).addMaxOrign(1);
        break;
      case SpecialPower.LV5_ALC:
          _player.getMP().get(18).addMaxOrign(1);
        break;
      case SpecialPower.LV6_ALC:
          _player.getMP().get(19).addMaxOrign(1);
          break;
      case SpecialPower.LV7_ALC:
          _player.getMP().get(20).addMaxOrign(1);
        break;
      case SpecialPower.CLASS_CHANGE_NINJA:
    	  //職業を変更
    	  _player.setJob(JobList.getNewInstance(JobList.ID_NINJA));
    	  
    	  //装備解除
    	  _player.TakeOffAllEquip();
        // After the job change and full unequip, exeEquip still removes the item and recomputes
        // effects.
        break;
      default:
    	  break;
    }
    
    return true;
  }
	
}
