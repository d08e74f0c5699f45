/*
 * Level-4 trap that breaks a random held item of the triggering player when isExeTrap holds for
 * them.
 */
package com.pelmeren.trap;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;

public class ItemEater extends Trap {
    
    /**
     * コンストラクタ
     */
    public ItemEater() {
        super();
        trapLV = 4;
    }

    @Override
    public String getJpName() {
        return Main.getStringByName("Break_item");
    }

    @Override
    public void execute(Player p) {
        if(p.isExeTrap()){
            p.getHaveItemList().breakRandom();
            // Equipment effects are recomputed after the break so they match the changed item
            // list.
            p.setEquipEffect();
        }
    }

}
