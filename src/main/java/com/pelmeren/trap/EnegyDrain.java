/*
 * Level-4 trap that drains one level from a random living party member when isExeTrap holds for
 * them; the triggering player is ignored.
 */
package com.pelmeren.trap;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class EnegyDrain extends Trap {
    
    /**
     * コンストラクタ
     */
    public EnegyDrain() {
        super();
        trapLV = 4;
    }

    @Override
    public String getJpName() {
        return Main.getStringByName("Enagy_drain");
    }

    @Override
    public void execute(Player p) {
        Player randomLivePlayer = MParty.getNowParty().getRandomLivePlayer();
        if(randomLivePlayer.isExeTrap()){
            // A member at level 1 is skipped with no message; DrinLV runs only when the level is
            // at least 2.
            if(1 < randomLivePlayer.getLV()){
                MessageBox.Show(randomLivePlayer.getName()+Main.getFormattedText("lv_drain",1));
                randomLivePlayer.DrinLV(1);
    		}
        }
    }

}
