/*
 * Level-0 trap whose effect shows an advertisement through Main; the triggering player is ignored
 * and no party member is changed.
 */
package com.pelmeren.trap;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;

public class AdMob extends Trap {

    /**
     * コンストラクタ
     */
    public AdMob() {
        super();
        trapLV = 0;
    }

    @Override
    public String getJpName() {
        return Main.getStringByName("admob");
    }

    @Override
    public void execute(Player p) {
        Main.showAd();
    }

}
