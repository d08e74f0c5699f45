/*
 * Level-1 trap that hands a new playerexecute ExplodingBox to the current party's ExecuteAll, then
 * flags the party if all are dead.
 */
package com.pelmeren.trap;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;

public class ExplodingBox extends Trap {
    
    /**
     * コンストラクタ
     */
    public ExplodingBox() {
        super();
        trapLV = 1;
    }

    @Override
    public String getJpName() {
        return Main.getStringByName("Explodine_box");
    }

    @Override
    public void execute(Player p) {
        // The fully qualified name is needed because this class is also named ExplodingBox.
        MParty.getNowParty().ExecuteAll(new com.pelmeren.character.playerexecute.ExplodingBox());
        if(MParty.getNowParty().isAllDead())MParty.getNowParty().setAllDead();
    }

}
