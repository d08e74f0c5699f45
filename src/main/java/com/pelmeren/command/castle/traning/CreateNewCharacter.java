/*
 * Menu command whose execute does nothing but call Main.StartCreateChara.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;

public class CreateNewCharacter  extends CommandBase {

	public CreateNewCharacter() {
		text = Main.getStringByName("create_character");
		id = 0;
	}

	/** [修練所]新キャラクター作成	Command「新キャラクター」 */	
	@Override
	public void execute() {
		Main.StartCreateChara();
	}
}
