/*
 * Holds a character's carried items as an ArrayList of HaveItem and answers questions about them.
 * Most methods walk the list once and either filter it into a new HaveItemList, sum a stat over
 * the equipped entries, or merge those entries' augment data into resist, family and augment
 * lists. Equip state lives on each HaveItem, so equipItem, takeOffItem and takeOffAllEquip change
 * entries in place, and the filtered lists share those same HaveItem objects. getIDListString
 * writes all item IDs and then all save texts as one flat quoted string padded to MaxHaveCount.
 */
package com.pelmeren.item;

import com.pelmeren.augment.IAugment;
import com.pelmeren.character.Player;
import com.pelmeren.family.Family;
import com.pelmeren.family.FamilyList;
import com.pelmeren.function.Dice;
import com.pelmeren.item.itemtype.IItemType;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.resist.ResistList;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

public class HaveItemList extends ArrayList<HaveItem> implements Cloneable{

    
	/**
	 * Slot count read by isAddItem and used as the padded field count in getIDListString; add
	 * itself does not check it.
	 */
	public static final int MaxHaveCount = 10;

	/* (非 Javadoc)
	 * @see java.util.ArrayList#clone()
	 */
	@Override
	public HaveItemList clone() {
		// ArrayList.clone copies the list but not the HaveItem entries, so the clone and this list
		// share each entry, and equipping through one shows in the other.
		HaveItemList newHaveItemList = (HaveItemList)super.clone();
		return newHaveItemList;
	}
	
	/** 新規の持ち物を登録する
	 * 
	 */
	public void AddHaveItem(int newID,String SaveText){
		// Appends at the end with no check against MaxHaveCount.
		this.add(new HaveItem(newID,SaveText));
	}
	
	/** 陣地で使用できるHaveItemを取得する
	 * @return
	 */
	public HaveItemList getUseCamp(boolean isMusic){
		HaveItemList _result = new HaveItemList();
		
		for(HaveItem i:this){
			// A negative magic ID marks an item with no usable magic; any other ID is used
			// directly as an index into MagicMasterList, so an ID past its end would throw
			// IndexOutOfBoundsException.
			if(-1 < i.getItem().getUseMagicID()){
				ArrayList<IMagic> allMagic = MagicMasterList.getInstance();
				if(allMagic.get(i.getItem().getUseMagicID()).isCamp()){
				
				//音楽は条件付き
				if(i.getItem().getItemType().getMarkEn().equals("Music")){
					if(isMusic){
						_result.add(i);
					}
				}else{
					_result.add(i);
				}
				}
			}
		}
		
		return _result;
	}
	
	/** 装備しているアイテムをランダムに1つ取得する
	 * @return
	 */
	public HaveItem getRandomNoEquipItem(){
		HaveItemList _result = new HaveItemList();
		for(HaveItem h:this){
			if(h.isEquip()){
				_result.add(h);
			}
		}
		
		// Collects the equipped entries and uses the Dice roll as an index into them; returns null
		// when nothing is equipped.
		return (_result.size() == 0)?null:_result.get(Dice.getValue(1,_result.size(),-1));
	}
	
	/** 戦闘中に使用できるHaveItemを取得する
	 * @return
	 */
	public HaveItemList getUseBattle(boolean isMusic){
		// Same filter as getUseCamp except the magic must pass IsBattle, so a music item with
		// battle magic is dropped when isMusic is false.
		HaveItemList _result = new HaveItemList();
		
		for(HaveItem i:this){
			if(-1 < i.getItem().getUseMagicID()){
				
				ArrayList<IMagic> allMagic = MagicMasterList.getInstance();
				if(allMagic.get(i.getItem().getUseMagicID()).IsBattle()){
				
				//音楽は条件付き
				if(i.getItem().getItemType().getMarkEn().equals("Music")){
					if(isMusic){
						_result.add(i);
					}
				}else{
					_result.add(i);
				}
				}
			}
		}
		
		return _result;
	}
	
	
	
	/** 武器のST値を取得する
	 * @param weapon
	 * @return
	 */
	public int getST(Item weapon){
		// A null weapon, as the equip getters return when the slot is empty, counts as ST 0.
		if(weapon == null){
			return 0; 
		}else{
			return weapon.getST();
		}
	}
	
	/** 最初の装備品を取得する
	 * @return
	 */
	public Item getEquipPrimaryWeapon(){
		for(HaveItem h:this){
			// Returns the first equipped entry at the main weapon position in list order; the
			// position of an equipped entry is read without a null check.
			if(h.isEquip() && h.getEquipPosition().getID() == ItemTypeList.MAIN_WEAPON){
				return h.getItem();
			}
		}
		return null;
	}
	
	/** セカンダリの装備品を取得する
	 * @return
	 */
	public Item getEquipSecondaryWeapon(){
		for(HaveItem h:this){
			// Besides sitting at the sub weapon position, the item must have subEquip equal to 1,
			// so a sub-slot item with any other value is skipped.
			if(h.isEquip() && h.getEquipPosition().getID() == ItemTypeList.SUB_WEAPON && h.getItem().getSubEquip() == 1){
				return h.getItem();
			}
		}
		return null;
	}
	
	/** アイテムを追加できるか否か
	 * @return
	 */
	public boolean isAddItem(){
		// True while fewer than MaxHaveCount entries are held: 9 items gives true, 10 gives false.
		return (this.size() < HaveItemList.MaxHaveCount)?true:false;
	}
	
	/** トラップによる所持品破壊
	 * @return
	 */
	public boolean breakRandom(){
		if(this.size() == 0){
			return false;
		}else{
			
			// One random index is drawn; if it lands on a music item nothing breaks and false is
			// returned with no second draw, so a list holding only music items never loses one.
			int intIndex = Dice.getValue(1,this.size(),-1);
			
			Item itm = this.get(intIndex).getItem();
			
			//種別8のアイテムは壊れない
			if(itm.getItemType().getID() == ItemTypeList.MUSIC) {
				return false;
			}
			
			// The name is read for the message before the entry at the same index is removed.
			MessageBox.Show(this.get(intIndex).getName()+ Main.getStringByName("trap_break_item"));
			this.RemoveHaveItem(intIndex);

			return true;
		}
	}

	/** 装備品から耐性を取得する
	 * @return
	 */
	public ResistList getResist(){
		ResistList newResistList = new ResistList();
		for(HaveItem h:this){
			if(h.isEquip()){
				// Each equipped item's augment resists are merged through addList into one new
				// list.
				ResistList d = h.getItem().getAugmentData().getResist();
				newResistList.addList(d);
			}
			
		}
		return newResistList;

	}

	/** 装備から、加護を取得する
	 * @return
	 */
	public FamilyList getProtection(){
		FamilyList _pro = new FamilyList();
		for(HaveItem h:this){
			if(h.isEquip()){
				// Families from every equipped item's augment data are appended in list order;
				// unequipped items add nothing.
				for(Family f : h.getItem().getAugmentData().getProtection()){
					_pro.add(f);
				}
				
			}
		}
		return _pro;
	}

	/** 装備品から、エンチャントを取得する
	 * @return
	 */
	public FamilyList getEnchant(){
		FamilyList _enc = new FamilyList();

		for(HaveItem h:this){
			if(h.isEquip()){
				// Same walk as getProtection, but over each equipped item's enchant families.
				for(Family f : h.getItem().getAugmentData().getEnchant()){
					_enc.add(f);
				}
				
			}
		}

		return _enc;

	}
	
	/** 所持品によるHP再生力を取得する
	 * @return
	 */
	public int getRegeneration(){
		int r = 0;
		for(HaveItem h:this){
			if(h.isEquip()){
				// Only equipped items add their rejene value; with nothing equipped the result is
				// 0.
				r +=  h.getItem().getRejene(); 
			}
		}
		return r;
	}
	
	/** Execute パターンの実装
	 * @param e
	 * @return
	 */
	private int executeAll(IHaveItemExecute e){
		// Runs the callback on every entry, equipped or not, and sums the ints it returns;
		// takeOffAllEquip ignores that sum.
		int intResult = 0;
		for(HaveItem i:this){
			intResult += e.Execute(i);
		}
		return intResult;
	}
	
	/** 装備品のAC値を取得する
	 * @return
	 */
	public int getTotalAC(){
		int r = 0;
		for(HaveItem h:this){
			if(h.isEquip()){
				r += h.getItem().getAC();
			}
		}
		return r;
	}
	
	public ArrayList<IAugment> getAugmentList(){
		ArrayList<IAugment> ag = new ArrayList<IAugment>();
		for(HaveItem h:this){
			if(h.isEquip()){
				// Flattens the augment lists of equipped items into one new list, keeping item
				// order.
				for(IAugment aa :h.getItem().getAugmentList()){
					ag.add(aa);
				}
			}
		}
		return ag;
	}
	
	/** アイテムを装備する
	 * @param newID
	 * @param newTypeID
	 */
	public void equipItem(int newID,IItemType newTypeID){
		for(HaveItem h:this){
			if(!h.isEquip()){
				// Only an unequipped entry with a matching item ID qualifies, and break stops
				// after the first, so with duplicates one copy is equipped per call.
				if(h.getItem().getID() == newID){
					h.Equip(newTypeID);
					break;
				}
			}
		}
	}

	public void takeOffAllEquip(){
		executeAll(new TakeOffEquip());
	}

	public void setCanEquip(Player c){
		for(HaveItem h:this){
			h.setCanEquip(c);
		}
	}

	/** アイテムを装備解除
	 * @param newTypeID
	 */
	public void takeOffItem(IItemType newTypeID){
		for(HaveItem h:this){
			// The weapon slot takes off only weapon-type items at the main weapon position; the
			// shield slot takes off weapon-type items at the sub weapon position plus every
			// shield-type item; any other slot takes off every item of that type.
			if(newTypeID.getID() == ItemTypeList.WEAPON){
				if(newTypeID.getID() == h.getItem().getItemType().getID()){
					if(h.getEquipPosition() != null  && h.getEquipPosition().getID() == ItemTypeList.MAIN_WEAPON){
						h.TakeOff();
					}
				}
			}else if(newTypeID.getID() == ItemTypeList.SHIELD){
				if(h.getItem().getItemType().getID() == ItemTypeList.WEAPON){
					if(h.getEquipPosition() != null && h.getEquipPosition().getID() == ItemTypeList.SUB_WEAPON){
						h.TakeOff();
					}
				}else if(h.getItem().getItemType().getID() == newTypeID.getID()){
					h.TakeOff();
				}
			}else{
				if(h.getItem().getItemType().getID() == newTypeID.getID()){
					h.TakeOff();
				}
			}
		}
	}
	

	/** ドロップ対象のアイテム一覧を取得する
	 * @return
	 */
	public HaveItemList getDropItemList(){
		HaveItemList newList = new HaveItemList();
		for(HaveItem h:this){
			
			// Each flag becomes 1 when false and the two are ANDed, so an entry is droppable only
			// when it is neither cursed nor equipped.
			if(((h.isCurse()?0:1)&(h.isEquip()?0:1)) != 0){
				newList.add(h);	
			}
		}
		
		return newList;
	}
	
	/** 対象の装備品一覧を取得する
	 * @return
	 */
	public HaveItemList getEquipItems(IItemType newTypeID){
		HaveItemList newList = new HaveItemList();
		for(HaveItem h:this){
			// Only entries whose canEquip is true count; for the shield slot, weapons with
			// subEquip 1 are offered as well as shields.
			if(h.canEquip()){
				if (h.getItem().getItemType().getID() == newTypeID.getID()){
					newList.add(h);
				}else if(newTypeID.getID() == ItemTypeList.SHIELD && h.getItem().getItemType().getID() == ItemTypeList.WEAPON && h.getItem().getSubEquip() == 1){
					newList.add(h);
				}	
			}
		}
		
		return newList;
	}
	
	/**
	 * Uses the same filter in the same order as getEquipItems and GetEquipItemIDList, so index i
	 * of this name list and of the ID list refer to the same entry.
	 */
	public ArrayList<String> GetEquipItemNameList(IItemType newTypeID){
		ArrayList<String> newList = new ArrayList<String>();
		for(HaveItem h:this){
			if(h.canEquip()){
				if (h.getItem().getItemType().getID() == newTypeID.getID()){
					newList.add(h.getName());
				}else if(newTypeID.getID() == ItemTypeList.SHIELD && h.getItem().getItemType().getID() == ItemTypeList.WEAPON && h.getItem().getSubEquip() == 1){
					newList.add(h.getName());
				}
			}
		}
		
		return newList;
	}

	public ArrayList<Integer> GetEquipItemIDList(IItemType newTypeID){
		ArrayList<Integer> newList = new ArrayList<Integer>();
		for(HaveItem h:this){
			if(h.canEquip()){
				if (h.getItem().getItemType().getID() == newTypeID.getID()){
					newList.add(h.getItem().getID());
				}else if(newTypeID.getID() == ItemTypeList.SHIELD && h.getItem().getItemType().getID() == ItemTypeList.WEAPON && h.getItem().getSubEquip() == 1){
					newList.add(h.getItem().getID());
				}
			}
		}
		
		return newList;
	}
	
	public boolean existHaveItem(int intID){
		boolean blnResult = false;
		for(HaveItem h:this){
			if(h.getItem().getID() == intID){
				blnResult = true;
				break;
			}
		}	
		return blnResult;
	}
	
	
	/** 該当する装備がいるか否か
	 * @return
	 */
	public boolean existCanEquipItem(IItemType newTypeID){
		boolean blnResult = false;
		for(HaveItem h:this){
			if(h.canEquip()){
				if (h.getItem().getItemType().getID() == newTypeID.getID()){
					blnResult = true;
					break;
				}else if(newTypeID.getID() == ItemTypeList.SHIELD){
					blnResult = true;
					break;
				}
			}
		}
		return blnResult;
		
	}
	
	/** 1つでも呪われているアイテムがあるか否か
	 * @return
	 */
	public boolean isCurse(){
		for(HaveItem h:this){
			if(h.isCurse()){
				return true;
			}
		}
		return false;
	}
	
	public int getEquipCount(){
		int intCount = 0;
		for(HaveItem h:this){
			if (h.isEquip()){
				intCount++;
			}
		}
		return intCount;
	}
	
	
	/** 対象の部分が呪われているか
	 * @param newTypeID
	 * @return
	 */
	public boolean isCursePart(IItemType newTypeID){
		boolean blnResult = false;
		for(HaveItem h:this){
			// Checks every item of the type, equipped or not, and stops at the first cursed one.
			if(h.getItem().getItemType().getID() == newTypeID.getID()){
				if(h.isCurse()){
					blnResult = true;
					break;
				}
			}
		}
		return blnResult;
	}
	
	/** 交換可能なアイテムを取得する
	 * @return
	 */
	public HaveItemList getCanTrade(){
		HaveItemList result = new HaveItemList();
		for(HaveItem i:this){
			// Non-short-circuit OR of the two flags: an entry is tradable only when it is neither
			// cursed nor equipped, the same test as getDropItemList.
			if((i.isCurse() | i.isEquip()) == false){
				result.add(i);
			}
		}
		return result;
	}
	
	/** 対象の装備品一覧を取得する
	 * @return
	 */
	public HaveItemList getEquipItemList(IItemType newTypeID){
		HaveItemList _h = new HaveItemList();
		for(HaveItem h:this){
			if (h.getItem().getItemType().getID() == newTypeID.getID()){
				_h.add(h);
				
			}else if(newTypeID.getID() == ItemTypeList.SHIELD){
				if(h.getItem().getSubEquip() == 1){
					_h.add(h);
				}
				
			}
		}
		return _h;
	}
	
	
	/** アイテムを新規登録する
	 * @param newID
	 * @param newIsEquip
	 * @param newIsCurse
	 * @param newIsIdent
	 * @param newIsCanEquip
	 */
	public void addHaveItem(int newID,boolean newIsEquip,boolean newIsCurse,boolean newIsIdent,boolean newIsCanEquip){
		this.add(new HaveItem(newID,newIsEquip,newIsCurse,newIsIdent,newIsCanEquip));
	}
	
	/** 保有しているアイテムを削除する
	 * @param index
	 */
	public void RemoveHaveItem(int index){
		// Removes by position and shifts later entries down; an index outside 0..size-1 makes
		// ArrayList throw IndexOutOfBoundsException.
		this.remove(index);
	}
	
	/** 所持品のIDを消去する
	 * @param intID
	 */
	public void removeHaveItemID(int intID){
		for(HaveItem h:this){
			if(h.getItem().getID() == intID){
				this.remove(h);
				// The break must follow the removal, because continuing the for-each after
				// changing the list would make its iterator throw ConcurrentModificationException;
				// only the first match is removed.
				break;
			}
		}
	}
	
	/** 保有しているアイテム（HaveItem情報）を削除する
	 * @param h
	 */
	public void RemoveHaveItem(HaveItem h){
		// ArrayList removes the first entry equal to h, and nothing if there is none.
		this.remove(h);
	}
	
	/** 持ち物のID文字列セットを取得する
	 * @return
	 */
	public String getIDListString(){
		StringBuilder _id = new StringBuilder("");
		StringBuilder _state = new StringBuilder("");
		StringBuilder _result = new StringBuilder("");

		//存在するデータをセットする
		int _count = 0;
		for(HaveItem i:this){
			_count++;
			// IDs all come first and save texts after them, each quoted and followed by a comma.
			_id.append("'" + i.getItem().getID() + "',");
			_state.append("'" + i.getSaveText() + "',");
		}
		
		//空データを補完する
		for(int i=_count;i < HaveItemList.MaxHaveCount;i++){
			_id.append("'-1',"); //アイテム情報なし
			_state.append("'0',");//HaveItem情報はすべて0
		}
		
		//文字列を作成
		_result.append(_id);
		_result.append(_state);
		
		return _result.toString();
	}
}
