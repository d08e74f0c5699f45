/*
 * Level-0 trap that paralyzes the triggering player and then flags the party if isAllDead reports
 * that all are dead.
 */
package com.pelmeren.trap;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.window.MessageBox;

public class Stunner extends Trap {
    
    /**
     * コンストラクタ
     */
    public Stunner() {
        super();
        trapLV = 0;
    }

    @Override
    public String getJpName() {
        return Main.getStringByName("Stunner");
    }

    @Override
    public void execute(Player p) {
        // No isExeTrap check is made, so the message and the paralysis apply whenever the trap
        // runs.
        MessageBox.Show(p.getName() +  Main.getStringByName("is") + Main.getStringByName("was_paralys"));
        p.addState((State) StateMasterList.getInstance().get(StateMasterList.PARALYS));
        // The check runs after the state is added, so it sees the player's new state.
        if(MParty.getNowParty().isAllDead())MParty.getNowParty().setAllDead();
    }

}
