/*
 * Builds one item record from a row of strings and exposes its stats, shop stock and usage limits.
 * The constructor reads the row with a running index in a fixed column order. It turns the race,
 * sex, job and alignment flag columns into maps keyed by each entry's mark, and pulls the item's
 * augments from ItemAugmentList by its ID. getCanEquip tests a player against those four maps, and
 * the shop listing builds on it. Display names switch between the Japanese and English fields by
 * the default locale.
 */
package com.pelmeren.item;

import com.pelmeren.alignment.Evil;
import com.pelmeren.alignment.Good;
import com.pelmeren.alignment.IAlignment;
import com.pelmeren.alignment.Neutral;
import com.pelmeren.augment.AugmentData;
import com.pelmeren.augment.IAugment;
import com.pelmeren.character.Player;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.function.StringFunc;
import com.pelmeren.item.itemtype.IItemType;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.job.IJob;
import com.pelmeren.job.Job;
import com.pelmeren.job.JobList;
import com.pelmeren.mainview.Main;
import com.pelmeren.race.IRace;
import com.pelmeren.race.Race;
import com.pelmeren.race.RaceMasterList;
import com.pelmeren.sex.ISex;
import com.pelmeren.sex.Men;
import com.pelmeren.sex.Women;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * アイテムのデータ
 * コンストラクタ内で文字列配列からデータを設定
 */
public class Item extends AbsItemData implements ICommand{

    /** IAugmentのセットを取得する
     * @return IAugmentのセット
     */
    public ArrayList<IAugment> getAugmentList(){
    	// Returns the field built in the constructor itself, so a caller that changes the list
    	// changes this item's augments.
    	return this.augmentList;
    }
    
    
    /** AugmentDataを取得する
     * @return AugmentData
     */
    public AugmentData getAugmentData(){
    	return this.augmentData;
    }
    
    
    /** ショップの在庫数を取得する
     * @return ショップの在庫数
     */
    public int getShopStockCount(){return this._shopStockCount;}

    
    /** アイテムのエレメントを取得する
     * @return Element
     */
    public Element getElement(){
    	return this._weaponElement;
    }
    
    /** ショップの在庫数を設定する
	 * @param value the _shopStockCount to set
	 */
	public void setShopStockCount(int value) {
		this._shopStockCount = value;
	}

	/** 在庫数を＋１する
	 * 
	 */
	public void addShopStockCount(){
		// Stock grows only while it is between 0 and 999, so it stops at 1000; a negative stock is
		// left as it is.
		if(-1 < this._shopStockCount & this._shopStockCount < 1000){
			this._shopStockCount++;
		}
	}
	
	/** 在庫数を－１する
	 * 
	 */
	public void decShopStockCount(){
		// Stock never drops below 0 through this method, and a negative value stays unchanged.
		if(0 < this._shopStockCount){
			this._shopStockCount--;		
		}

	}
	
  
    /** 両手持ちか否か
     * @return 両手持ちか否か
     */
    public int getDoubleHand() {return this.doubleHand;} 
    

    /** サブと装備可能か否か
     * @return サブと装備可能か否か
     */
    public int getSubEquip() {return this.subEquip;}

    
    /** キャントリップ時に発生するEventのID
     * @return キャントリップ時に発生するEventのID
     */
    public int getEventID() {return this._EventID;}

    
    /** 使用可能な魔法ID
     * @return 使用可能な魔法ID
     */
    public int getUseMagicID() {return this._UseMagicID;}
    
    
    
    /** WC補正値を取得する
     * @return WC
     */
    public int getWC() {return this._WC;}

    
    /** AC補正値を取得する
     * @return AC
     */
    public int getAC(){return this._AC;}

    /** ST値を取得する
     * @return ST
     */
    public int getST(){
		return this._ST;
	}
    
    /** DA値を取得する
     * @return DA
     */
    public int getDa(){
    	return this._da;
    }

    /** DB値を取得する
     * @return DB
     */
    public int getDb(){
    	return this._db;
    }
    
    /** DC値を取得する
     * @return DC
     */
    public int getDc(){
    	return this._dc;
    }
    
    /** アイテムの射程範囲を取得する
     * @return
     */
    public int getRange(){return this._range;}
    
    /** リネームするItemID
     * @return the _changeItemID
     */
    public int getChangeItemID() {
        return this._changeItemID;
    }

    
    /** 壊れるか否か
     * @return 壊れるか否か
     */
    public int getBreak(){return this._break;}
    
        
    /** 特殊能力の種類ID
     * @return 特殊能力の種類ID
     */
    public int getSpecialPowerID() {return this._SpecialPowerID;}

    
    /**
     * @return the DropLv
     */
    public int getDropLV() {
        return this._dropLV;
    }
    


    /**
     * @return the IdentLv
     */
    public int getIdentLV() {
        return this._identLV;
    }

    
    

	/** 回復量を取得する
     * @return Rejene
     */
    public int getRejene(){
		return this._rejene;
	}
    
    
    /** 呪いか否か
     * @return 呪いか否か
     */
    public boolean isCurse(){
    	return this._isCurse;
    }
    
    
    /** ID
     * @return ID
     */
    @Override
    public int getID(){
    	return this.id;
    }
    
    
    /** ItemNameを取得する(かな)
     * @return ItemName(かな)
     */
    public String getName(){
    	// Locale.JAPAN is ja_JP, so only that exact default locale gets the Japanese name; a bare
    	// ja locale, or any other, gets nameEn.
    	return Locale.JAPAN.equals(Locale.getDefault())?this.name:this.nameEn;
    }
    
    /** ItemName(アンノウン)を取得する
     * @return ItemName(アンノウン)
     */
    public String getUnName(){
    	// In ja_JP this returns unName, otherwise unNameEn.
    	return Locale.JAPAN.equals(Locale.getDefault())?this.unName:this.unNameEn;
    }
    
    /** Costを取得する
     * @return Cost
     */
    public int getCost(){
    	return this._Cost;
    }
    
    /** ItemType種別を取得する
     * @return ItemType種別
     */
    public IItemType getItemType(){
    	return this._ItemType;
    }

	
    /** 使用可能種族を取得する
	 * @return the _raceList
	 */
	public HashMap<String, IRace> getRaceList() {
		return this._RaceList;
	}

	
	/** 使用可能な職業一覧を取得する
	 * @return the _jobList
	 */
	public HashMap<String, IJob> getJobList() {
		return this._JobList;
	}

	
	/** 使用可能な方向を取得する
	 * @return the _alignmentList
	 */
	public HashMap<String, IAlignment> getAlignmentList() {
		return this._AlignmentList;
	}


	/** 使用可能な性別を取得する
	 * @return the _sex
	 */
	public HashMap<String, ISex> getSex() {
		return this._SexList;
	}

	
	/** コンストラクタ
	 * @param ItemData
	 */
	public Item(String[] ItemData){
    	// Every column is read through i++, so inserting or removing a column shifts all later
    	// fields. Columns 0 to 24 run from the ID to the break flag. Then come one flag per race,
    	// two sex flags, thirteen job flags, three alignment flags and the two English names. With
    	// 5 races a row needs 25+5+2+13+3+2 = 50 columns. Non-numeric text throws
    	// NumberFormatException, and a short row throws ArrayIndexOutOfBoundsException.
    	int i=0;
    	
    	//総合的な共通設定
    	this.id = Integer.parseInt((ItemData[i++])); 					//ID情報   	
    	this.name = ItemData[i++]; 										//Item名
    	this._LV = Integer.parseInt(ItemData[i++]); 					//アイテムレベル
    	this._GetType = Integer.parseInt(ItemData[i++]);
    	this._identLV = Integer.parseInt(ItemData[i++]); 				//鑑定LV
    	this._dropLV = Integer.parseInt(ItemData[i++]); 				//ダンジョンでのドロップLv
    	// The type column is a key into ItemTypeList, and the element column below is a key into
    	// ElementmasterList.
    	this._ItemType = (IItemType)ItemTypeList.getInstance().get(Integer.parseInt(ItemData[i++]));//ItemType
    	this.unName = ItemData[i++];
    	
    	//Item独自設定
    	this._weaponElement = (Element)ElementmasterList.getInstance().get(Integer.parseInt(ItemData[i++]));//attribute
    	this._range = Integer.parseInt(ItemData[i++]);    				//射程範囲
    	this.doubleHand = Integer.parseInt(ItemData[i++]);
    	this.subEquip = Integer.parseInt(ItemData[i++]);
    	this._shopStockCount = Integer.parseInt(ItemData[i++]);//店の在庫数
    	this._Cost = Integer.parseInt(ItemData[i++]);
    	
    	//各種ステータスへの補正値
    	this._da = Integer.parseInt(ItemData[i++]);
    	this._db = Integer.parseInt(ItemData[i++]);
    	this._dc = Integer.parseInt(ItemData[i++]);
    	this._AC = Integer.parseInt(ItemData[i++]);
    	this._WC = Integer.parseInt(ItemData[i++]);
    	this._ST = Integer.parseInt(ItemData[i++]);

    	this._rejene = Integer.parseInt(ItemData[i++]);

    	// Only the exact string "1" marks the item cursed; any other text, including "01", means
    	// not cursed and never throws.
    	this._isCurse = (ItemData[i++].equals("1"))?true:false;//offの場合、False
    	this._SpecialPowerID = Integer.parseInt(ItemData[i++]);
    	this._UseMagicID = Integer.parseInt(ItemData[i++]);//使用可能な魔法ID
    	this._break = Integer.parseInt(ItemData[i++]);//壊れるか否か
    	
    	//利用可能種族を取得
    	RaceMasterList rl = RaceMasterList.getInstance();
    	// Races are fetched by keys 1 through rl.size(); a flag of 1 adds that race under its
    	// mark, and any other number leaves it out.
    	for(int j = 1; j < rl.size() + 1; j++){
    		if(Integer.parseInt(ItemData[i++]) == 1){
    			this._RaceList.put(((Race)rl.get(j)).getMark(),(Race)rl.get(j));
    		}
    	}
    	
    	//利用可能性別を取得
    	if(Integer.parseInt(ItemData[i++]) == 1){
    		this._SexList.put(Men.getInstance().getMark(),Men.getInstance());
    	}
    	
    	if(Integer.parseInt(ItemData[i++]) == 1){
    		this._SexList.put(Women.getInstance().getMark(),Women.getInstance());
    	}
    	
    	
    	//利用可能職業を取得
    	for(int j = 1; j < 14;j++){
    		if(Integer.parseInt(ItemData[i++]) == 1){
    			Job job = JobList.getNewInstance(j);
    			this._JobList.put(job.getMark(),job);
    		}
    	}
    	    	
    	
    
    	//利用可能属性を取得
    	if(Integer.parseInt(ItemData[i++]) == 1){
    		this._AlignmentList.put(Good.getInstance().getMark(),Good.getInstance());
    	}
    	if(Integer.parseInt(ItemData[i++]) == 1){
    		this._AlignmentList.put(Evil.getInstance().getMark(),Evil.getInstance());
    	}
   
    	if(Integer.parseInt(ItemData[i++]) == 1){
    		this._AlignmentList.put(Neutral.getInstance().getMark(),Neutral.getInstance());
    	}
    	
    	//特殊付与を取得する
    	this.augmentList = ItemAugmentList.getInstance().getAugmentList(this.id);
    	for(IAugment a:this.augmentList){
			this.augmentData.add(a);
    	}
    	
    	// The English names sit after all flag columns, so their position depends on the race
    	// count.
    	this.nameEn = ItemData[i++]; 				//Item名(英語)
    	this.unNameEn = ItemData[i++];				//未鑑定Item名(英語)
    }
	  

	
	

	/** 店用のアイテム文字列を取得する
	 * @param p
	 * @return アイテム文字列
	 */
	public StringBuilder getShopListString(Player p){
		
		StringBuilder s = new StringBuilder();
		
		//名前
		if(Locale.JAPAN.equals(Locale.getDefault())){
			// The name goes to padSpaceRight with width 9 under ja_JP and 20 elsewhere, using the
			// localized custom_space string; the cost and the equip mark follow at widths 8 and 2.
			s.append(StringFunc.padSpaceRight(this.getName(),9,Main.getStringByName("custom_space")));
		}else{
			s.append(StringFunc.padSpaceRight(this.getName(),20,Main.getStringByName("custom_space")));
		}
		
		//値段
		s.append(StringFunc.padSpaceLeft(String.valueOf(this._Cost),8," "));
		//使用可能か否か
		s.append(StringFunc.padSpaceLeft(this.getCanEquipString(p),2,"\u3000"));
		
		return s;
	}
	
	
	/** 可能か否か文字列
	 * @param c
	 * @return
	 */
	public String getCanEquipString(Player c){
		// Gives the localized mark_maru string when getCanEquip holds, and mark_batsu otherwise.
		return this.getCanEquip(c)?Main.getStringByName("mark_maru"):Main.getStringByName("mark_batsu");
	}
	
	/** 使用可能か否か
	 * @param c
	 * @return 使用可能か否か
	 */
	public boolean getCanEquip(Player c){
		// The player's job, alignment, race and sex marks must all be keys of the maps built in
		// the constructor, so an item with no job flag set fits no one.
		return (this._JobList.containsKey(c.getJob().getMark())
				&& this._AlignmentList.containsKey(c.getAlignment().getMark())
				&& this._RaceList.containsKey(c.getRace().getMark())
				&& this._SexList.containsKey(c.getSex().getMark())
				);

	}

	  	  	  	  	  	  	  
	@Override
	public String getCommandText() {
		// Returns the Japanese name field regardless of locale, unlike getName.
		return this.name;
	}
	  	  	  	  	  	  	  
	/**
	 * Choosing an item as a command does nothing, and getCommandResult gives null.
	 */
	@Override
	public void execute() {
		/*Do Nothing*/
		
	}
	
	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

	
	public void addGetCount(int count){
		this.getCount += count;
		// The count is capped at 9999, so 9990 plus 20 stores 9999; a negative count is added as
		// given, with no lower bound.
		if(9999 < this.getCount){
			this.getCount = 9999;
		}
	}
	
	
	/**
	 * @return the getCount
	 */
	public int getGetCount() {
		return this.getCount;
	}
}
