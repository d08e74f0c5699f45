/*
 * Level-2 trap that ages each party member for whom isExeTrap returns true, showing a message for
 * that member before aging them.
 */
package com.pelmeren.trap;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class AgingMist extends Trap {
    
    /**
     * コンストラクタ
     */
    public AgingMist() {
        super();
        trapLV = 2;
    }

    @Override
    public String getJpName() {
        return Main.getStringByName("aging_mist");
    }

    @Override
    public void execute(Player p) {
        // The triggering player p goes unused; every member of the current party is checked in
        // turn.
        for(Player pp : MParty.getNowParty().getParty()){
            if(pp.isExeTrap()){
                   MessageBox.Show(pp.getName() + Main.getStringByName("aging_mist_message"));
                   pp.addAge();
            }
        }
    }

}
