/*
 * Level-4 trap that kills one random living party member when isExeTrap holds for them, then flags
 * the party if all are dead.
 */
package com.pelmeren.trap;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class DeathWord extends Trap {
    
    /**
     * コンストラクタ
     */
    public DeathWord() {
        super();
        trapLV = 4;
    }

    @Override
    public String getJpName() {
        return Main.getStringByName("Death_word");
    }

    @Override
    public void execute(Player p) {
        // The victim is drawn from the whole party; the triggering player p is ignored.
        Player randomLivePlayer = MParty.getNowParty().getRandomLivePlayer();
        if(randomLivePlayer.isExeTrap()){
            MessageBox.Show(randomLivePlayer.getName() + Main.getStringByName("was_daid"));
            randomLivePlayer.setDead();
        }

        if(MParty.getNowParty().isAllDead())MParty.getNowParty().setAllDead();
   
    }

}
