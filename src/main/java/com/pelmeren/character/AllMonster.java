/*
 * Loads the monster templates from assets and hands out fresh copies for battle. A monster's ID is
 * its position in the list, its line in monster.dat counted from 0, because createNewMonster,
 * addKillCount and loadChronicle all index the list by it. Kill counts live on the template
 * objects and are restored or reset by the chronicle methods.
 */
package com.pelmeren.character;

import android.content.Context;
import android.database.Cursor;

import com.pelmeren.party.MonsterParty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AllMonster extends ArrayList<Monster> {
	private static final long serialVersionUID = 1L;
	public static final int ANOTHER_BOSS_ID = 447;

	private static AllMonster singleton = new AllMonster();

	private AllMonster() {
	};

	public static AllMonster getInstance() {
		return singleton;
	}

	public static Monster createNewMonster(MonsterParty p, int IntID,
			boolean blnIdentfy) {
		// Works on a clone of the template, then rolls a fresh max HP, sets identification and
		// party, and empties the state list.
		Monster mon = singleton.get(IntID).clone();
		mon.createNewMaxHp();

		mon.setIdent(blnIdentfy);
		mon.setNowParty(p);
		mon.getStateList().clear();
		return mon;
	}

	public void Load(Context c) {
		try {
			// Each Shift_JIS line is split on literal commas and becomes one Monster. On
			// IOException reading stops quietly and the list keeps what was already added. Every
			// call appends, so IDs line up only when it runs once on an empty list.
			String FileName = "monster.dat";

			InputStream fileInputStream = c.getAssets().open(FileName);
			BufferedReader in = new BufferedReader(new InputStreamReader(
					fileInputStream, "Shift_JIS"));
			String readString;
			while ((readString = in.readLine()) != null) {
				singleton.add(new Monster(readString.split("\\Q" + "," + "\\E")));
			}
			fileInputStream.close();
		} catch (IOException e) {
		}
	}

	public static void addKillCount(int id) {
		singleton.get(id).addKillCount(1);
	}

	/**
	 * The data looks like "3,2:7,1", which adds 2 kills to index 3 and 1 kill to index 7. Empty
	 * segments are skipped.
	 */
	public void loadChronicle(Cursor c) {
		// Only column 1 of the first row is read, and the cursor is closed either way.
		c.moveToFirst();
		if (c.getCount() > 0) {
			String readString = c.getString(1);
			String[] st = readString.split("\\Q:\\E");
			String[] d;
			for (String s : st) {
				if (s.length() > 0) {
					d = s.split("\\Q,\\E");
					get(Integer.parseInt(d[0])).addKillCount(
							Integer.parseInt(d[1]));
				}
			}
		}
		c.close();

	}

	public void clearAllChronicle() {
		for (Monster m : singleton) {
			m.killCount = 0;
		}
	}
}
