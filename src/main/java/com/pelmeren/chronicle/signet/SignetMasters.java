/*
 * Holds the one shared list of signet masters and manages their completion flags. setSignet marks
 * a chronicle's signets done once a count reaches their limit, initData clears every flag, and
 * loadData copies saved flags from a cursor. Every entry is cast to Signet.
 */
package com.pelmeren.chronicle.signet;

import android.database.Cursor;

import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

public class SignetMasters extends FixedList
{
	private static SignetMasters singleton = new SignetMasters();

	public static SignetMasters getInstance()
	{
		return singleton;
	}

	// singleton
	private SignetMasters()
	{
		className = "com.pelmeren.chronicle.signet.Signet";
	}

	/**
	 * Signetを設定する。
	 * 
	 * @param cID 対象の年代記
	 * @param count 現在の数
	 */
	public static void setSignet(ChronicleEnum cID, int count)
	{
		// Example: a signet with limit 50 becomes complete for a count of 50 or more; signets that
		// are already complete are skipped.
		for (IFixData s : singleton.values())
		{
			Signet ss = (Signet) s;
			if (ss.getChronicleID() == cID && !ss.isComplete())
			{
				ss.isNewComplete(count);
			}
		}
	}

	/**
	 * マスタの完了情報を初期化する
	 */
	public static void initData()
	{
		for (IFixData s : singleton.values())
		{
			((Signet) s).setComplete(0);
		}
	}

	/**
	 * 保存された完了情報をマスタに読み込む
	 */
	public static void loadData(Cursor c)
	{
		c.moveToFirst();
		int cnt = c.getCount();
		if (cnt == 0) {
			c.close();
			return;
		}
		// Rows are matched to masters by position, not by ID, so the cursor's row order must
		// follow values() order. When rows run out, the remaining masters keep their flags.
		for (IFixData s : singleton.values())
		{
			Signet ss = (Signet) s;

			if (c.isAfterLast())
			{
				break;
			}

			// signet Idは未使用
			int i = c.getInt(1);
			ss.setComplete(i);

			c.moveToNext();
		}
		c.close();
	}

	/**
	 * 未完了のSignetが一個だけか？
	 * 
	 * @return true: 未完了の残りが１個だけ
	 */
	public boolean isAllCompleteLessOne()
	{
		int count = 0;
		for (IFixData s : singleton.values())
		{
			Signet ss = (Signet) s;
			if (ss.isComplete())
			{
				count++;
			}
		}
		// Example: with 10 signets, this is true only when exactly 9 are complete; with all 10
		// complete it is false.
		int allcount = size() - 1;

		return (count == allcount);
	}
}
