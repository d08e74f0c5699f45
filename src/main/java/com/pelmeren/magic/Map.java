/*
 * Opens the auto map at the current party location when that location allows it, otherwise showing
 * a no-map message. Unlike the other spells it writes nothing into _Message.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.map.MapData;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.MessageBox;

/**
 * マップ呪文
 *
 */
public class Map extends AbsMagic {

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		if(MapData.isAutoMap(MParty.getNowParty().locate)) AutoMapBox.Show(MParty.getNowParty().locate);
		else MessageBox.ShowRes("spell_no_map") ;
	}
}
