package com.pelmeren.item;

import com.pelmeren.character.Player;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.function.StringFunc;
import com.pelmeren.item.itemtype.IItemType;
import com.pelmeren.item.itemtype.ItemType;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

import java.util.Locale;

/**保有アイテム
 */
public class HaveItem implements ICommand {

	/**アイテムID
	 */
	private int _id = 0;
	/**アイテムデータ
	 */
	private Item _item = null;

	/**装備フラグ
	 */
	private boolean _isEquip = false;
	/**呪われているか
	 */
	private boolean _isCurse = false;
	/**鑑定されているか
	 */
	private boolean _isIdent = true;
	/**装備可能か否か
	 */
	private boolean _canEquip = false;

	/**装備品の場合は位置情報
	 */
	private IItemType _EquipPosition;

	/**アイテムを取得する
	 * @return Item アイテム
	 */
	public Item getItem() {
		// Null when built with the no-argument constructor.
		return this._item;
	}

	/**アイテムを未装備
	 */
	public void TakeOff() {
		this._isEquip = false;
		// Taking an item off never clears the curse flag.
		this._EquipPosition = null;
	}

	/**装備している位置
	 */
	public IItemType getEquipPosition() {
		return this._EquipPosition;
	}

	/**アイテムを装備
	 * @param newTypeID ItemType アイテムの種別
	 */
	public void Equip(IItemType newTypeID) {

		this._isEquip = true;
		this._EquipPosition = newTypeID;

		// The curse comes from the item data, so a cursed item stays marked after TakeOff.
		if (this._item.isCurse()) {
			MessageBox.ShowRes("equip_curse");
			this._isCurse = true;
		}
	}

	/**鑑定する
	 */
	public void setIdent() {
		this._isIdent = true;
	}

	/**呪う
	 */
	public void setCurse() {
		this._isCurse = true;
	}

	/**空の保有アイテムを作成する
	 */
	public HaveItem() {};

	/**保有アイテムを作成する
	 * @param newID int アイテムID
	 * @param saveText String 保存文字列
	 */
	public HaveItem(int newID, String saveText) {
		// AllItem is indexed by list position, which must equal the item ID.
		this._item = AllItem.getInstance().get(newID);
		this._id = newID;
		this.setSaveText(saveText);
	}

	/**固定値のデータを作成する
	 * @param newID int アイテムID
	 * @param newIsEquip boolean 装備
	 * @param newIsCurse boolean 呪う
	 * @param newIsIdent boolean 鑑定済み
	 * @param newIsCanEquip boolean 装備可能
	 */
	public HaveItem(int newID, boolean newIsEquip, boolean newIsCurse,
			boolean newIsIdent, boolean newIsCanEquip) {
		this._item = AllItem.getInstance().get(newID);
		this._id = newID;
		// setState takes curse before ident, unlike the save-text order.
		setState(newIsEquip, newIsCurse, newIsIdent, newIsCanEquip);
	}

	/**装備しているか調べる
	 * @return boolean 装備中の場合TRUE
	 */
	public boolean isEquip() {
		return this._isEquip;
	}

	/**呪われているか調べる
	 * @return boolean アイテムが呪われている場合TRUE
	 */
	public boolean isCurse() {
		return this._isCurse;
	}

	/**鑑定済みか調べる
	 * @return boolean アイテムを鑑定済みの場合TRUE
	 */
	public boolean isIdent() {
		return this._isIdent;
	}

	public boolean canEquip() {
		return this._canEquip;
	}

	/**アイテムのステータスを設定する
	 * @param newIsEquip boolean 装備
	 * @param newIsCurse boolean 呪う
	 * @param newIsIdent boolean 鑑定済み
	 * @param newIsCanEquip boolean 装備可能
	 */
	public void setState(boolean newIsEquip, boolean newIsCurse,
			boolean newIsIdent, boolean newIsCanEquip) {
		this._isEquip = newIsEquip;
		this._isIdent = newIsIdent;
		this._isCurse = newIsCurse;
		this._canEquip = newIsCanEquip;
	}

	/**アイテムは装備可能かキャラクター情報から判断する
	 * @param c Player キャラクター
	 */
	public void setCanEquip(Player c) {
		this._canEquip = this._item.getCanEquip(c);
	}

	public void setCanEquip(boolean value) {
		this._canEquip = value;
	}

	/**アイテム名を取得する
	 * @return String アイテム名
	 */
	public String getName() {
		return this._isIdent ? this._item.getName() : this._item.getUnName();
	}

	/**売値一覧フォーム用アイテム名を取得する
	 * @return String アイテム名
	 */
	public String getSellName() {

		int space_count;
		if (Locale.JAPAN.equals(Locale.getDefault())) {
			// Name column width in characters: 9 for Japanese, 18 otherwise.
			space_count = 9;
		} else {
			space_count = 18;
		}
		// Sell price is half the cost, rounded down by int division. Example: cost 15 gives 7.
		String r = StringFunc.padSpaceRight(this.getName(), space_count, Main.getStringByName("custom_space")) + this._item.getCost()/2;
		return r;
	}

	/**解呪一覧フォーム用アイテム名を取得する
	 * @return String アイテム名
	 */
	public String getRemoveCurseName() {
		// Always pads with a full-width space to 9, whatever the locale.
		String r = StringFunc.padSpaceRight(getName(), 9, "　") +	this._item.getCost();
		return r;
	}

	/**保存文字列からデータを登録する
	 * @param saveText String 保持文字列
	 */
	public void setSaveText(String saveText) {

		// 装備；鑑定済み；装備可；呪い；装備位置
		String[] d = saveText.split("\\Q;\\E");
		// Field order: equip; ident; canEquip; curse; position ID. At least five fields are
		// required. Example: "1;1;1;0;5;".
		_isEquip = (d[0].equals("1"));
		_isIdent = (d[1].equals("1"));
		_canEquip = (d[2].equals("1"));
		_isCurse = (d[3].equals("1"));
		// Position "0" means none, so a type ID of 0 cannot be stored as a position.
		if (d[4].equals("0")) {
			_EquipPosition = null;
		} else {
			_EquipPosition = (ItemType) ItemTypeList.getInstance().get(Integer.parseInt(d[4]));
		}
	}

	/**データを保存文字列に変換する
	 * @return String 保持文字列
	 */
	public String getSaveText() {

		StringBuilder _result = new StringBuilder();
		if (this._isEquip) {
			_result.append("1;");
		}else{
			_result.append("0;");
		}
		if (this._isIdent) {
			_result.append("1;");
		}else{
			_result.append("0;");
		}
		if (this._canEquip) {
			_result.append("1;");
		}else{
			_result.append("0;");
		}
		if (this._isCurse) {
			_result.append("1;");
		}else{
			_result.append("0;");
		}
		if (this._EquipPosition == null) {
			_result.append("0;");
		}else{
			// The trailing ';' is dropped by split when read back in setSaveText.
			_result.append(_EquipPosition.getID() + ";");
		}
		return _result.toString();
	}

    /**アイテムの状態を表す文字列を取得する
     * @return String アイテム名
     */
    public String getStateText() {

        StringBuilder _result = new StringBuilder();
        // 呪い＞装備＞未鑑定＞装備可能
        if (this._isCurse) {
            // Only the first matching flag is shown. Example: a cursed, equipped item gives "-:".
            _result.append("-:");
        } else if(this._isEquip) {
            _result.append("*:");
        } else if(this._isIdent == false) {
            _result.append("?:");
        } else if(this._canEquip) {
            _result.append(" :");
        } else {
            _result.append("#:");
        }
        if(this._isIdent) {
            _result.append(this._item.getName());
        }else{
            _result.append(this._item.getUnName());
        }
        return _result.toString();
    }

	public String getCommandText() {
		return (this._isIdent) ? this._item.getName() : this._item.getUnName();
	}

	public int getID() {
		return this._id;
	}

	public void execute() {

	}

	public ICommandResult getCommandResult() {
		return null;
	}
}
