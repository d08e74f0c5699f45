/*
 * Runs a quiz in which the player must type the name given by a monster's getUnName, and a right
 * answer adds item DataId to the shop. Switch Da is turned on only on success, and while it is on
 * the whole quiz is skipped.
 */
package com.pelmeren.event;

import com.pelmeren.GameSwitch;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.Monster;
import com.pelmeren.function.WaitLoop;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

/**ボルタック商店*/
public class Boltac extends EventContentAbs {

	public Boltac(){}
	public Boltac(String[] data){super(data);}
	
	@Override
	public int execute(PlayerParty nowParty) {
		/** Da=ゲームスイッチ番号
		 * Db=モンスターのID*/
		if(!GameSwitch.isOn(Da)){
			Monster monster = AllMonster.getInstance().get(Db);
			MessageBox.Show(Main.getStringByName("boltac_messege_quiz_1"));
			MessageBox.Show(Main.getFormattedText("boltac_messege_quiz_2",monster.getOriginalName()));
			Main.showInputText(Main.getStringByName("input_text"));
			// getInputText is read only after WaitLoop.start returns.
			WaitLoop.start();
			String result = Main.getInputText();
			String correct = monster.getUnName();
			// A null input gets the same failure message as a wrong answer.
			if(result == null){
				MessageBox.Show(Main.getStringByName("boltac_messege_quiz_3"));
			}else{
				// Uses an exact equals, so letter case and spacing must match.
				if(result.equals(correct)){
					Item item = AllItem.getInstance().get(DataId);
					MessageBox.Show(Main.getFormattedText("boltac_messege_quiz_4" , item.getName()));
					AllItem.getInstance().addShopItem(DataId);
					// After a wrong answer the switch stays off, so the quiz can run again.
					GameSwitch.on(Da);
				}else{
					MessageBox.Show(Main.getStringByName("boltac_messege_quiz_3"));
				}
			}
		}
		return Id+1;
	}

}
