/*
 * Ages each party member independently when a dice roll beats DataId.
 */
package com.pelmeren.event;

import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.party.PlayerParty;

/**加齢*/
public class AgeRandom extends EventContentAbs {

	public AgeRandom(){}
	public AgeRandom(String[] data){super(data);}
	
	@Override
	public int execute(PlayerParty nowParty) {
		for(
			Player p : nowParty.getParty()
		){
			// Da, Db and Dc feed the roll. With DataId 5, a roll of 6 ages the member and a roll
			// of 5 does not.
			if(DataId < Dice.getValue(Da , Db , Dc)){
				p.addAge();
			}
		}
		return Id+1;
	}

}
