/*
 * Level-1 trap that passes a new playerexecute GusBomb to the current party's ExecuteAll; the
 * triggering player is ignored.
 */
package com.pelmeren.trap;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;

public class GusBomb extends Trap {
    
    /**
     * コンストラクタ
     */
    public GusBomb() {
        super();
        trapLV = 1;
    }

    @Override
    public void execute(Player p) {
        // No all-dead check follows this call.
        MParty.getNowParty().ExecuteAll(new com.pelmeren.character.playerexecute.GusBomb());
    }

    @Override
    public String getJpName() {
        return Main.getStringByName("Gas_bomb");
    }
}
