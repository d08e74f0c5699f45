/*
 * Keeps one shared list of every item, read from the item.dat asset, and tracks shop stock and how
 * often each item was obtained. Lookups by id use get(id) as a list index, so they rely on each
 * item sitting at the position equal to its id. Shop stock round-trips through getShopItemCount
 * and setShopItemCount as comma-separated id,count pairs. Obtain counts are loaded from a database
 * cursor.
 */
package com.pelmeren.item;

import android.content.Context;
import android.database.Cursor;

import com.pelmeren.character.Player;
import com.pelmeren.command.Empty;
import com.pelmeren.command.ICommand;
import com.pelmeren.item.itemtype.IItemType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**全アイテム
 */
public class AllItem  extends ArrayList<Item> {

	private static AllItem singleton = new AllItem();
	private AllItem() {}
	public static AllItem getInstance() {
		return singleton;
	}
	/**
	 * Id of the last item read by Load; stays 0 until Load runs.
	 */
	public static int LastID = 0;

	/** ドロップが狙えるアイテム
	 */
	public static ArrayList<Item> getDropItems(int tresureLV) {

		ArrayList<Item> dropItems = new ArrayList<Item>();
		for (Item i : singleton) {

			// The test is inclusive: an item with drop level 3 qualifies for a treasure level of 3
			// or more.
			if (i.getDropLV() <= tresureLV) {
				dropItems.add(i);
			}
		}
		return dropItems;
	}

	/**ショップ在庫、武器防具のみに固定<br>
	 * ID,個数マルチ…
	 */
	public static StringBuilder getShopItemCount() {
		StringBuilder s = new StringBuilder("");
		for (Item i : singleton) {
			// Only items with positive stock are written: ids 4 and 9 with stock 2 and 1 give
			// "4,2,9,1,".
			if (i.getShopStockCount() > 0) {
				s.append(i.getID() + ",");
				s.append(i.getShopStockCount() + ",");
			}
		}
		return s;
	}

	/**ショップ在庫の復帰（武器防具のみに固定）
	 * @param s String ショップ在庫データ
	 */
	public static void setShopItemCount(String s) {
		// split drops the trailing empty field, so output from getShopItemCount parses back. An
		// empty string, saved when no item had stock, lists nothing.
		if (s.length() == 0) return;
		String ss[] = s.split("\\Q,\\E");
		// Each pass reads two fields, advancing i for the count; items absent from s keep their
		// current stock.
		for (int i = 0; i < ss.length; i++) {
			Item itm = singleton.get(Integer.parseInt(ss[i]));
			itm.setShopStockCount(Integer.parseInt(ss[++i]));
		}
	}

	/**ショップ商品追加（武器防具のみに固定）
	 * @param newID int 商品ID
	 */
	public void addShopItem(int newID) {
		Item i = singleton.get(newID);
		// A negative count is left as it is, so only items at zero or above gain stock.
		if (i.getShopStockCount() >=0) {
			i.addShopStockCount();
		}
	}

	/**ショップ商品削除（武器防具のみに固定）
	 * @param newID int 商品ID
	 */
	public void RemoveShopItem(int newID) {
		singleton.get(newID).decShopStockCount();
	}

	/**ショップの種別でリストを取得（全て）
	 * @param ItemType IItemType 種別
	 * @return ArrayList<ICommand> 該当するアイテム
	 */
	public ArrayList<ICommand> getShopBuyKind(IItemType ItemType) {

		ArrayList<ICommand> newList = new ArrayList<ICommand>();
		for (Item i : singleton) {
			if (i.getShopStockCount() > 0 && i.getItemType().getID()==ItemType.getID()) {
				newList.add(i);
			}
		}
		return newList;
	}

	/**ショップの種別でリストを取得
	 * @param ItemType IItemType 種別
	 * @param p Player プレイヤー
	 * @return ArrayList<ICommand> 該当するアイテム
	 */
	public ArrayList<ICommand> getShopBuyKind(IItemType ItemType, Player p) {

		ArrayList<ICommand> newList = new ArrayList<ICommand>();
		for (Item i : singleton) {
			if (i.getShopStockCount() > 0 && i.getItemType().getID()==ItemType.getID()) {
				// The row text comes from the item for this player and is wrapped in an Empty
				// command carrying the item id.
				StringBuilder s = i.getShopListString(p);
				newList.add(new Empty(s.toString(),i.getID()));
			}
		}
		return newList;
	}

	/**ショップの種別でリストを取得
	 * @param ItemType IItemType 種別
	 * @return ArrayList<Integer> 該当するアイテム
	 */
	public ArrayList<Integer> getShopBuyKindId(IItemType ItemType) {

		ArrayList<Integer> newList = new ArrayList<Integer>();
		for (Item i : singleton) {
			if (i.getShopStockCount() > 0
					&& i.getItemType().getID()==ItemType.getID()) {
				newList.add(i.getID());
			}
		}
		return newList;
	}

	/**ファイルを読み込み、リストに登録する
	 */
	public void Load(Context c) {
		try {
			String FileName = "item.dat";
			InputStream fileInputStream =
					c.getAssets().open(FileName);
			BufferedReader in = new BufferedReader(new InputStreamReader(
					fileInputStream, "Shift_JIS"));
			String readString = new String();
			while ((readString = in.readLine()) != null) {
				String[] ItemData = readString.split("\\Q,\\E");
				Item newItem = new Item(ItemData);
				singleton.add(newItem);
			}
			fileInputStream.close();
		} catch (IOException e) {
		}
		LastID = singleton.get(singleton.size() -1).getID();
	}

	public static void addGetCount(int id) {
		singleton.get(id).addGetCount(1);
	}

	public void loadChronicle(Cursor c) {

		c.moveToFirst();
		if (c.getCount() > 0) {
			// Column 1 holds entries like "12,3:40,1", and empty segments are skipped. Each count
			// adds to that item's current total rather than replacing it; clearAllChronicle resets
			// all totals to 0.
			String st[] = c.getString(1).split("\\Q:\\E");
			for (String s : st) {
				if (s.length() >0) {
					String[] d = s.split("\\Q,\\E");
					get(Integer.parseInt(d[0])).addGetCount(Integer.parseInt(d[1]));
				}
			}
		}
		c.close();
	}

	public void clearAllChronicle() {

		for (Item item : singleton) {
			item.getCount = 0;
		}
	}
}
