/*
 * Reads party member rows from the "members" table for the shared reincarnation loader. Its column
 * list also names mpa entries ahead of p_str. The conversion matches Load2DOM and Load3KOO. It
 * loads the seven parameters p_str through p_luk and revises them. It then hands the stored
 * alignment id unchanged to AlignmentList and chooses the Men or Women singleton from sex_id.
 */
package com.pelmeren.data;

import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.alignment.AlignmentList;
import com.pelmeren.sex.Men;
import com.pelmeren.sex.Women;

public class Load4POH extends AbsLoadReincarnationData {

	public Load4POH(SQLiteDatabase db) {
		super(db);
		setData("members", new String[] { "member_id", "member_name",
				"hp", "max_hp", "magic", "mpw_0", "max_mpw_0", "mpw_1",
				"max_mpw_1", "mpw_2", "max_mpw_2", "mpw_3", "max_mpw_3",
				"mpw_4", "max_mpw_4", "mpw_5", "max_mpw_5", "mpw_6",
				"max_mpw_6", "mpp_0", "max_mpp_0", "mpp_1", "max_mpp_1",
				"mpp_2", "max_mpp_2", "mpp_3", "max_mpp_3", "mpp_4",
				"max_mpp_4", "mpp_5", "max_mpp_5", "mpp_6", "max_mpp_6",
				"mpa_0,max_mpa_0,mpa_1,max_mpa_1,mpa_2,max_mpa_2,mpa_3,max_mpa_3,mpa_4,max_mpa_4,mpa_5,max_mpa_5,mpa_6,max_mpa_6,p_str",
				"p_int", "p_pie", "p_vit", "p_agi", "p_dex", "p_luk", "lv",
				"exp", "gold", "class_id", "race_id", "atri_id", "sex_id",
				"wc", "ac", "partypos", "partyno,state", "marks", "rips",
				"age", "days", "inmaze", " item_0", "item_1", " item_2",
				"item_3", " item_4", "item_5", " item_6", "item_7", " item_8",
				"item_9", " item_state_0", "item_state_1", " item_state_2",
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
				c.getInt(c.getColumnIndex("p_dex")),
				c.getInt(c.getColumnIndex("p_luk")));
		// Runs after setAll, so it works on the values just loaded.
		newPlayer.getParameterList().revisedAll();
		// The alignment id is passed on as stored, with no remapping.
		newPlayer.setAtri(AlignmentList.getNewAtri(c.getInt(c
				.getColumnIndex("atri_id"))));
		// Only a value of 1 yields Men. A 0, 2 or any other value yields Women.
		int sex = c.getInt(c.getColumnIndex("sex_id"));
		if (sex == 1) {
			newPlayer.setSex(Men.getInstance());
		} else {
			newPlayer.setSex(Women.getInstance());
		}
	}
}
