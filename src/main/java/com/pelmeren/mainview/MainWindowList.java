/*
 * Builds every window the game uses, in a fixed order; MainWindow.init puts each one into its
 * LinkedHashMap under the window's own key. That map keeps insertion order and MainWindow.draw
 * walks it from first to last, so the order here is the paint order: earlier entries are drawn
 * first and later ones over them. If two windows report the same key, the later one replaces the
 * earlier value but keeps the earlier slot. Windows taken from getInstance are shared with other
 * code that looks them up the same way, while the ones built with new are reachable only through
 * MainWindow's map.
 */
package com.pelmeren.mainview;

import com.pelmeren.button.DrawButton;
import com.pelmeren.command.battle.BattleMenu;
import com.pelmeren.command.camp.CampMenu;
import com.pelmeren.command.castle.Castle;
import com.pelmeren.command.castle.config.ConfigMenu;
import com.pelmeren.command.castle.independent.IndependentMenu;
import com.pelmeren.command.castle.inn.InnMenu;
import com.pelmeren.command.castle.pub.LunchMenu;
import com.pelmeren.command.castle.pub.PupMenu;
import com.pelmeren.command.castle.shop.BuyItemKind;
import com.pelmeren.command.castle.shop.ShopMenu;
import com.pelmeren.command.castle.smithery.SelectCompose;
import com.pelmeren.command.castle.smithery.SmitheryMenu;
import com.pelmeren.command.castle.temple.TempleMenu;
import com.pelmeren.command.castle.traning.CreateNewCharacterMenu;
import com.pelmeren.command.castle.traning.TraningMenu;
import com.pelmeren.command.chronicle.ChronicleMenu;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.command.treasure.TreasureMenu;
import com.pelmeren.map.DrawMap;
import com.pelmeren.window.AugmentBox;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.ChronicleListBox;
import com.pelmeren.window.InspectItemBox;
import com.pelmeren.window.MagicBookBox;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.MessageYesNoBox;
import com.pelmeren.window.MiniMessageBox;
import com.pelmeren.window.PartyWindow;
import com.pelmeren.window.Reorder;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.SelectItem;
import com.pelmeren.window.SelectMagic;
import com.pelmeren.window.SelectMember;
import com.pelmeren.window.SelectMonster;
import com.pelmeren.window.SelectParty;
import com.pelmeren.window.SelectPartyItem;
import com.pelmeren.window.SelectShopBuyItem;
import com.pelmeren.window.SelectTrap;
import com.pelmeren.window.TeleportWindow;
import com.pelmeren.window.WaitDialog;
import com.pelmeren.window.WindowBase;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

/**
 * The Class MainWindowList.
 */
@SuppressWarnings("serial")
public class MainWindowList extends ArrayList<WindowBase>{

	/**
	 * Instantiates a new main window list.
	 */
	public MainWindowList(){
	    // The map comes first, so every menu and box paints on top of it.
	    add(DrawMap.getInstance());
	    add(new Castle());
	    add(new PupMenu());
	    add(new ShopMenu());
	    add(new BuyItemKind());
	    add(SelectShopBuyItem.getInstance());
	    add(new InnMenu());
	    add(new TempleMenu());
	    add(new TraningMenu());
	    add(new SmitheryMenu());
	    add(new ChronicleMenu());
	    // The same instance MainWindow holds for setNewCharacterName, so a name set there reaches
	    // this registered window.
	    add(CreateNewCharacterMenu.getInstance());
	    add(new IndependentMenu());
	    add(new ConfigMenu());
	    add(new CampMenu());
	    add(PartyWindow.getInstance());
	    add(LunchMenu.getInstance());
	    add(StateMenu.getInstance());
	    add(AugmentBox.getInstance());
	    add(SelectMonster.getInstance());
	    add(new BattleMenu());
	    add(Reorder.getInstance());
	    add(new TreasureMenu());
	    add(SelectMagic.getInstance());
	    add(SelectPartyItem.getInstance());
	    add(SelectItem.getInstance());
	    add(TeleportWindow.getInstance());
	    add(SelectCompose.getInstance());
	    add(AutoMapBox.getInstance());
	    add(InspectItemBox.getInstance());
	    add(MagicBookBox.getInstance());
	    add(SelectMember.getInstance());
	    add(SelectParty.getInstance());
	    add(SelectTrap.getInstance());
	    add(ChronicleListBox.getInstance());
	    add(SelectBox.getInstance());
	    // The message and confirmation boxes come near the end, so they paint over the menus and
	    // the map.
	    add(MiniMessageBox.getInstance());
	    add(MessageBox.getInstance());
	    add(YesNoBox.getInstance());
	    add(MessageYesNoBox.getInstance());
	    add(WaitDialog.getInstance());
	    // The on-screen buttons are added last and so are painted over every other window.
	    add(DrawButton.getInstance());
	}

}
