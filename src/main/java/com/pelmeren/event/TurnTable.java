package com.pelmeren.event;

import com.pelmeren.function.Dice;
import com.pelmeren.party.PlayerParty;

/**
 * Dice.getValue(1, 4, 0) picks the new facing: a roll of 1 turns left, 2 turns right, 3 turns back
 * and 4 keeps the current facing. Continues with Id + 1.
 */
public class TurnTable extends EventContentAbs {
	
	public TurnTable(){}
	
	public TurnTable(String[] data) {
		super(data);
	}

	@Override
	public int execute(PlayerParty nowParty) {
	
		int intDir = Dice.getValue(1, 4, 0);
		switch (intDir) {
			case 1:
				nowParty.locate.TurnLeft();
				break;
			case 2:
				nowParty.locate.TurnRight();
				break;
			case 3:
				nowParty.locate.TurnBack();
				break;
			case 4:
				/****ターンテーブル直進****/
				break;
		}
		
		return(Id + 1);
				
    }

}
