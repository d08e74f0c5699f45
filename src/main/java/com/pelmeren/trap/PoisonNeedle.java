/*
 * Level-0 trap that shows a message and adds the poison state from the state master list when
 * isExeTrap holds for the triggering player.
 */
package com.pelmeren.trap;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.window.MessageBox;

public class PoisonNeedle extends Trap {
    
    public PoisonNeedle() {
        super();
        trapLV = 0;
    }

    @Override
    public void execute(Player p) {
        if(p.isExeTrap()){
            MessageBox.Show(p.getName() +  Main.getStringByName("is") + Main.getStringByName("was_poison"));
            // The cast to State lets addState accept the master list entry.
            p.addState((State) StateMasterList.getInstance().get(StateMasterList.POISON));
        }
    }

    @Override
    public String getJpName() {
        return Main.getStringByName("Poison_needle");
    }

}
