/*
 * Swaps the order of two characters chosen one after the other from all members. Each pick has its
 * own prompt. The swap exchanges their IDs, re-sorts the member list by ID, clears the prompt and
 * redraws the main window.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;
import com.pelmeren.window.SelectParty;

public class ChangeOrder extends CommandBase {
	public ChangeOrder() {
		text = Main.getStringByName("swap_order");
		id = 0;
	}
	
	/** [修練所]順番の入替	Command「順番交代」 */	
	@Override
	public void execute() 
	{
		SelectMember.getInstance().setText(Main.getStringByName("who"));
		// キャラ選択
		Player psrc = SelectParty.selectAll();
		if (psrc != null) {

			SelectMember.getInstance().setText(Main.getStringByName("who_with"));
			Player pdst = SelectParty.selectAll();
			if (pdst != null) {

				// The first ID is kept in a local before it is overwritten. Choosing the same
				// character twice leaves its ID unchanged.
				int intSrc = psrc.getID();
				//switch order
				psrc.setID(pdst.getID());
				pdst.setID(intSrc);
				
				AllMember.getInctance().orderSortID();						// ID順に並べ替え
				MessageBox.ShowRes("swaped");
				SelectMember.getInstance().setText("");
				MainWindow.getInstance().draw();
			}
		}
	}
}
