/*
 * The roll must fall below walkCount plus 40 (ten steps give 50), so each step raises the odds; a
 * hit resets walkCount.
 */
package com.pelmeren.mainview;

import com.pelmeren.function.Dice;

public class Encount{
	//歩いた回数。
	static int		walkCount = 0;
	
	//遭遇確率用係数。
	static int absPoint = 40;
	static int coefficient = 1;
	static int encountPoint = 2500;
	public void incWalk(){
		walkCount++;
	}
	
	public boolean IsEncount(){
		if(Dice.getValue(1, encountPoint, 0) < coefficient * walkCount + absPoint){
			walkCount = 0;
			return true;
		}
		return false;
	}
}
