/*
 * Builds the camp menu shown from the maze. init adds eight commands, and draw paints the command
 * list followed by a column of party figures: material stock, gold, play time, monster count and
 * item count. setOrientationLocation turns fixed base offsets into screen positions that
 * drawGameData then uses, so it must run before drawing. Cancelling runs the same Leave command as
 * the menu entry.
 */
package com.pelmeren.command.camp;

import com.pelmeren.GameSwitch;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;

public class CampMenu extends CommandList {

	/**
	 * Scaled screen positions, set in setOrientationLocation; they stay 0 until that has run.
	 */
	private int _GameData_X;
	private int _Material_Y;
	private int _Gold_Y;
	private int _PlayTime_Y;
	private int _MonsterCount_Y;
	private int _ItemCount_Y;

	/**
	 * Base layout in unscaled units: the rows are 24 apart starting at 72, giving 72, 96, 120, 144
	 * and 168.
	 */
	private final int __GameData_X = 210;
	private final int __Material_Y = 72;
	private final int __Gold_Y = __Material_Y + 24;
	private final int __PlayTime_Y = __Gold_Y + 24;
	private final int __MonsterCount_Y = __PlayTime_Y + 24;
	private final int __ItemCount_Y = __MonsterCount_Y + 24;

	public CampMenu() {
		commandKey = COMMAND_KEY.Camp;
	}

	public void init() {
		super.init();
		add(new Inspect());
		add(new Material());
		add(new EventItem());
		add(new Reorder());
		add(new FindCharacter());
		add(new Suspend());
		add(new Save());
		add(new Leave());
	}

	protected void setOrientationLocation() {
		super.setOrientationLocation();
		// Each base offset is multiplied by the screen ratio and truncated to int. For example,
		// Gold at 96 with raitoHeight 1.5 lands 144 below frame.top.
		this._GameData_X = this.leftOrigin + (int) (__GameData_X * this.raitoWidth);
		this._Material_Y = this.frame.top + (int) (__Material_Y * this.raitoHeight);
		this._Gold_Y = this.frame.top + (int) (__Gold_Y * this.raitoHeight);
		this._PlayTime_Y = this.frame.top + (int) (__PlayTime_Y * this.raitoHeight);
		this._MonsterCount_Y = this.frame.top + (int) (__MonsterCount_Y * this.raitoHeight);
		this._ItemCount_Y = this.frame.top + (int) (__ItemCount_Y * this.raitoHeight);
	}

	public void draw() {
		super.draw();
		drawGameData();
	}

	public void keyCancel() {
		(new Leave()).execute();
	}

	/**
	 * Draws nothing while isVisible is false. The material row is looked up by the current party's
	 * number.
	 */
	private void drawGameData() {
		if (this.isVisible) {
			drawString(PartyMaterialStockList.getString(MParty.getNowParty().getPartyNo()), this._GameData_X,
					this._Material_Y);
			drawString(Gold.toGoldString(), this._GameData_X, this._Gold_Y);
			drawString(GameSwitch.getPlayTimeString().toString(), this._GameData_X, this._PlayTime_Y);
			drawString(GameSwitch.getMonsterCountString(), this._GameData_X, this._MonsterCount_Y);
			drawString(GameSwitch.getItemCountString(), this._GameData_X, this._ItemCount_Y);
		}
	}
}
