/*
 * Reads party member rows from the "members" table for the shared reincarnation loader. The
 * constructor names the columns and originalConvert handles the fields read here. The conversion
 * loads the seven parameter values, revises them, then remaps the stored alignment id before
 * turning it into an alignment object. No sex column is listed or read here.
 */
package com.pelmeren.data;

import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.alignment.AlignmentList;

public class Load1OFMO extends AbsLoadReincarnationData {

	public Load1OFMO(SQLiteDatabase db) {
		super(db);
		setData("members", new String[] { "member_id", "member_name",
				"hp", "max_hp", "magic", "mpw_0", "max_mpw_0", "mpw_1",
				"max_mpw_1", "mpw_2", "max_mpw_2", "mpw_3", "max_mpw_3",
				"mpw_4", "max_mpw_4", "mpw_5", "max_mpw_5", "mpw_6",
				"max_mpw_6", "mpp_0", "max_mpp_0", "mpp_1", "max_mpp_1",
				"mpp_2", "max_mpp_2", "mpp_3", "max_mpp_3", "mpp_4",
				"max_mpp_4", "mpp_5", "max_mpp_5", "mpp_6", "max_mpp_6",
				"p_str", "p_int", "p_pie", "p_vit", "p_agi", "p_luk", "lv",
				"exp", "gold", "class_id", "class_text", "race_id",
				"race_text", "atri_id", "atri_text", "wc", "ac", "partypos",
				"partyno,state", "marks", "rips", "age", "days", "inmaze",
				" item_0", "item_1", " item_2", "item_3", " item_4",
				"item_5", " item_6", "item_7", " item_8", "item_9",
				" item_state_0", "item_state_1", " item_state_2",
				"item_state_3", " item_state_4", "item_state_5",
				" item_state_6", "item_state_7", " item_state_8",
				"item_state_9", "signet", "maze_position", "floor", "x", "y" });
	}

	@Override
	protected void originalConvert() {
		newPlayer.getParameterList().setAll(
				c.getInt(c.getColumnIndex("p_str")),
				c.getInt(c.getColumnIndex("p_int")),
				c.getInt(c.getColumnIndex("p_pie")),
				c.getInt(c.getColumnIndex("p_vit")),
				c.getInt(c.getColumnIndex("p_agi")),
				c.getInt(c.getColumnIndex("p_agi")),
				c.getInt(c.getColumnIndex("p_luk")));
		// Runs after setAll, so it works on the values just loaded.
		newPlayer.getParameterList().revisedAll();
		// Stored ids 2 and 3 swap places and every other id becomes 1. A stored 2 is passed on as
		// 3, a stored 3 as 2, and a stored 0 or 5 as 1.
		int atri = c.getInt(c.getColumnIndex("atri_id"));
		if (atri == 2) {
			atri = 3;
		} else {
			if (atri == 3) {
				atri = 2;
			} else {
				atri = 1;
			}
		}
		// The remapped id, not the stored one, is what AlignmentList receives.
		newPlayer.setAtri(AlignmentList.getNewAtri(atri));
	}

}
