/*
 * The shop's inspect choice opens the status screen for a member. One back input returns focus to
 * the shop menu and goes no further out.
 */
package com.pelmeren.command.castle;

import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.command.castle.shop.ShopMenu;
import com.pelmeren.command.state.StateMenu;

import org.junit.Test;

public class InspectTest extends GameTest {
    @Test
    public void theShopShowsAMembersStatusAndComesBack() throws Exception {
        createCharacter("AAA");
        play("z z z x s z s s s s z z");
        assertTrue(focus() instanceof StateMenu);
        play("x");
        assertTrue(focus() instanceof ShopMenu);
    }
}
