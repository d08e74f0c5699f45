/*
 * Shared setup for the chest tests: it builds a strong fighter, walks her into the guardian's
 * fight and keeps pressing until the chest menu has focus. Helpers then teach one spell with two
 * MP, or overwrite the chest's private trap or treasure by reflection, so each subclass can force
 * the case it checks.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

import java.lang.reflect.Field;

/** Base of the chest tests: the room guardian's fight (floor 1, x17 y7) always leaves a chest. */
public abstract class GuardianChestTest extends GameTest {
    /**
     * A fighter (LV 30, 300 HP, healed at each step) steps onto the guardian's square and fights
     * until the chest's menu has the focus; her states are then cured.
     */
    protected Player winTheGuardiansChest() throws Exception {
        createCharacter("AAA");
        play("z z z x s s s s s s z z");
        Player p = MParty.getNowParty().getParty().get(0);
        p.getHP().setMaxOrign(300);
        p.getHP().healFull();
        p.setLV(30);
        MParty.getNowParty().locate.X = 17;
        // She starts one square short at y 6, and the key after this is the step onto the
        // guardian's square.
        MParty.getNowParty().locate.Y = 6;
        play("w");
        // The loop stops after 1000 presses even if no chest appears, so a failing fight ends in
        // the caller's checks rather than hanging. HP is refilled before each press so she cannot
        // fall.
        for (int steps = 0; !(focus() instanceof TreasureMenu) && steps < 1000; steps++) {
            p.getHP().healFull();
            play("z");
        }
        p.getStateList().cureOfFullCureMagic();
        return p;
    }

    /** Teaches the spell (its magic.dat id) and gives 2 MP in its class and level's slot. */
    protected static void learn(Player p, int spell, int mpSlot) {
        // The spell id must be below 63 or setCharAt throws. MP max and value of 2 let one cast
        // show as a drop to 1.
        StringBuilder learned = new StringBuilder("0".repeat(63));
        learned.setCharAt(spell, '1');
        p.setMagicLearn(learned.toString());
        p.getMP().get(mpSlot).setMaxOrign(2);
        p.getMP().get(mpSlot).setValue(2);
    }

    /** Sets the chest's rolled trap (_Trap) or treasure (_TresureType). */
    protected static void set(TreasureMenu chest, String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared on TreasureMenu itself, and a wrong name
        // throws NoSuchFieldException.
        Field f = TreasureMenu.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(chest, value);
    }
}
