/*
 * Base for every trap: each subclass sets trapLV in its constructor and supplies a display name
 * and an effect on a player, and the class also serves as a command whose text is that display
 * name.
 */
package com.pelmeren.trap;

import com.pelmeren.character.Player;
import com.pelmeren.character.playerexecute.IPlayerExecute;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;

/**
 * トラップの抽象
 */
public abstract class Trap implements IPlayerExecute, ICommand {
    protected int trapLV = 0;
    
    public int getTrapLv(){
        return trapLV;
    }
    
    public String getName(){
        return this.getClass().getSimpleName();
    }

	@Override
	public String getCommandText() {
		return getJpName();
	}

	/**
	 * Every trap reports command id 0.
	 */
	@Override
	public int getID() {
		return 0;
	}

	/**
	 * The no-argument execute does nothing; trap effects run only through execute(Player).
	 */
	@Override
	public void execute() {
	}

	/**
	 * Callers receive null as the command result.
	 */
	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

	@Override
	public abstract void execute(Player p);
        
	public abstract String getJpName();
	
    
}
