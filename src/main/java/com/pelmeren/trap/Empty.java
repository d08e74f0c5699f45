/*
 * Level-0 trap whose effect does nothing; TrapList leaves it out of the name list but can still
 * draw it at random.
 */
package com.pelmeren.trap;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;

public class Empty extends Trap {
    
    public Empty() {
        super();
        trapLV = 0;
    }

    @Override
    public String getJpName() {
        return Main.getStringByName("no_trape");
    }

    @Override
    public void execute(Player p) {
    }

}
