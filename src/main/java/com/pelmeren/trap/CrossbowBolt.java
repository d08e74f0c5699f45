/*
 * Level-0 trap that deals dice-rolled damage to the triggering player alone, marks them dead below
 * 1 HP, then flags the party if all are dead.
 */
package com.pelmeren.trap;

import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class CrossbowBolt extends Trap {
    
    /**
     * コンストラクタ
     */
    public CrossbowBolt() {
        super();
        trapLV = 0;
    }

    @Override
    public String getJpName() {
        return Main.getStringByName("Crossbow_bolt");
    }

    @Override
    public void execute(Player p) {
        // No isExeTrap check is made, so the damage lands whenever the trap runs.
        int intDamege = Dice.getValue(p.getLV(), 8,0);
        // Damage is applied as a negative heal.
        p.getHP().heal(-intDamege);
        MessageBox.Show(p.getName() + Main.getFormattedText("was_damage_2",intDamege));
        // Death is set before the party-wide check, so a lone survivor's death can end the party.
        if(p.getHP().getValue() < 1)p.setDead();
        if(MParty.getNowParty().isAllDead())MParty.getNowParty().setAllDead();
    }

}
