package com.pelmeren.item;

import com.pelmeren.alignment.IAlignment;
import com.pelmeren.augment.AugmentData;
import com.pelmeren.augment.IAugment;
import com.pelmeren.element.Element;
import com.pelmeren.item.itemtype.IItemType;
import com.pelmeren.job.IJob;
import com.pelmeren.mainview.Main;
import com.pelmeren.race.IRace;
import com.pelmeren.sex.ISex;

import java.util.ArrayList;
import java.util.HashMap;

/**アイテムの抽象クラス
 */
public abstract class AbsItemData {
	/**アイテムID
	 */
	protected int id = 0;
	/**名前（日本語）
	 */
	protected String name = Main.getStringByName("nothing");
	/**名前（英名）
	 */
	protected String nameEn = Main.getStringByName("nothing");
	/**未鑑定時の名前（英名）
	 */
	protected String unNameEn = Main.getStringByName("nothing");
	/**名前（英名T）
	 */
	protected String unName = Main.getStringByName("nothing");
	/**アイテムの能力をｔ調べるテーブルの連番
	 */
	protected int _changeItemID;
	/**鑑定レベル
	 */
	protected int _identLV;
	/**出現レベル
	 */
	protected int _dropLV;
	/**LV
	 */
	protected int _LV = 0;
	/**GetType
	 */
	protected int _GetType = 0;
	/**魔法
	 */
	protected int _EventID;
	/**値段
	 */
	protected int _Cost;
	/**ショップの在庫
	 */
	protected int _shopStockCount;
	/**能力種別
	 */
	protected IItemType _ItemType;

	/**アイテム攻撃
	 */
	protected Element _weaponElement;
	/**種族使用可
	 */
	protected HashMap<String,IRace> _RaceList = new HashMap<String, IRace>();
	/**クラス使用可
	 */
	protected HashMap<String,IJob> _JobList = new HashMap<String, IJob>();
	/**アライメント使用可
	 */
	protected HashMap<String,IAlignment> _AlignmentList = new HashMap<String, IAlignment>();
	/**性別使用可
	 */
	protected HashMap<String,ISex> _SexList = new HashMap<String, ISex>();

	/**武器防具の呪いがあるか
	 */
	protected boolean _isCurse = false;
	/**引き裂き・風の影響を受けるか
	 */
	protected int _rejene = 0;
	/**耐久性
	 */
	protected int _break = 100;
	/**射程
	 */
	protected int _range = 0;
	/**両手持ち種別
	 */
	protected int doubleHand = 0;
	/**装着部位
	 */
	protected int subEquip = 0;
	/**DA：ダイス個数
	 */
	protected int _da = 0;
	/**DB：ダイス面数
	 */
	protected int _db = 0;
	/**DC：固定値
	 */
	protected int _dc = 0;
	/**武器命中率
	 */
	protected int _WC = 0;
	/**防御力
	 */
	protected int _AC = 0;
	/**攻勢数
	 */
	protected int _ST = 0;

	/**アイテム追加情報
	 */
	protected AugmentData augmentData = new AugmentData();
	/**取得カウント
	 */
	protected int getCount = 0;
	/** 魔法の付与アイテムリスト */
	protected ArrayList<IAugment> augmentList = new ArrayList<IAugment>();
	/** 特殊能力のID */
	protected int _SpecialPowerID;
	/** 使用する魔法のID */
	protected int _UseMagicID;
}
