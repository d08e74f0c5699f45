/*
 * Level-3 trap that moves the current party through its location's Teleporter, adds one to the
 * teleporter chronicle count, then calls isInStone on the party.
 */
package com.pelmeren.trap;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;

public class Teleportar extends Trap {
    
    /**
     * コンストラクタ
     */
    public Teleportar() {
        super();
        trapLV = 3;
    }

    @Override
    public String getJpName() {
        return Main.getStringByName("Teleporter");
    }

    @Override
    public void execute(Player p) {
        MParty.getNowParty().locate.Teleporter();
        Chronicles.addCount(ChronicleEnum.TELEPORTER_COUNT, 1);
        // Runs after the move, so it works on the new location.
        MParty.getNowParty().isInStone();
    }
}
