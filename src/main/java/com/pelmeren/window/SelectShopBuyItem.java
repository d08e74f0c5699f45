/*
 * Shows the shop's purchasable items of one type for a given adventurer and returns the chosen
 * item's ID.
 */
package com.pelmeren.window;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Result;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.itemtype.ItemType;
import com.pelmeren.mainview.MainWindow;

/**
 * 道具屋購入項目の選択画面
 */
public class SelectShopBuyItem extends CommandList {
    private static SelectShopBuyItem _lst = new SelectShopBuyItem();

    private SelectShopBuyItem() {
        super();
        commandKey = COMMAND_KEY.ShopBuyItem;
    }

    public static SelectShopBuyItem getInstance() {
        return _lst;
    }

    /**
     * @param itemType 道具タイプ
     * @param p 購入する冒険者
     * @return 選択された道具のID
     */
    public static int selectShopItem(ItemType itemType, Player p) {
        // The list of buyable kinds for this type and buyer comes from the item catalogue and is
        // added to the shared list in one call.
        _lst.add(AllItem.getInstance().getShopBuyKind(itemType, p));
        final IWindowBase b = MainWindow.getInstance().getFoucsWindow();
        MainWindow.showWindow(COMMAND_KEY.ShopBuyItem);
        // Stays -1 unless the key loop ends with ok, so -1 tells the caller nothing was bought.
        int itemIndex = -1;
        Result _result = _lst.LoopKey();
        if (_result == Result.ok) {
            itemIndex = _lst.get(_lst._ListIndex).getID();
        }
        MainWindow.hideWindow(b);
        return itemIndex;
    }

    @Override
    public void keyCancel() {
    }
}
