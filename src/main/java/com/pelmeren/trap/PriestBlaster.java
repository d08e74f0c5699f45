/*
 * Level-2 trap that hands a new playerexecute PriestBlaster to the current party's ExecuteAll,
 * then flags the party if all are dead.
 */
package com.pelmeren.trap;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;

public class PriestBlaster extends Trap {
    
    /**
     * コンストラクタ
     */
    public PriestBlaster() {
        super();
        trapLV = 2;
    }

    @Override
    public String getJpName() {
        return Main.getStringByName("Priest_blaster");
    }

    @Override
    public void execute(Player p) {
        MParty.getNowParty().ExecuteAll(new com.pelmeren.character.playerexecute.PriestBlaster());
        if(MParty.getNowParty().isAllDead())MParty.getNowParty().setAllDead();
    }

}
