/*
 * Base for the quest title lists. Load fills the list through LoadFile using the subclass's
 * fileName and className, and getRandom returns the entry at an index rolled from the given seed,
 * so Load must run first.
 */
package com.pelmeren.autoquest;

import android.content.Context;

import com.pelmeren.data.LoadFile;
import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.function.Dice;

public abstract class TitleList extends FixedList
{

	public IFixData getRandom(int seed)
	{
		return get(Dice.getFixValue(1, size(), -1, seed));
	}


	@Override
	public void Load(Context context) {
		LoadFile.Load(context, this.fileName, this.className, this);		
	}
	
	
}
