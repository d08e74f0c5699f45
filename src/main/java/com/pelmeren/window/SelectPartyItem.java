/*
 * Lets the player pick an item carried by someone in the current party, for selling, identifying,
 * uncursing or inspecting. Each selector resets three parallel lists, owners, items and display
 * rows, then appends one entry to all three for every item that passes its filter, so one index
 * reaches the owner, the item and the row. selectItem shows the window, runs the inherited key
 * loop, reads item and owner at the chosen index, then drops the owner and item lists. The exist
 * methods only scan the party and return on the first matching item.
 */
package com.pelmeren.window;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.Result;
import com.pelmeren.function.StringFunc;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

import java.util.ArrayList;

/**
 * 冒険者のアイテム選択画面
 */
public class SelectPartyItem extends CommandList {
    private static SelectPartyItem _lst = new SelectPartyItem();
    private HaveItemList _ItemList = null;
    private PlayerParty _party = null;
    /**
     * Owner of the last item chosen with ok; getPlayer reads it after selectItem returns, and it
     * keeps its old value when the choice is cancelled.
     */
    private Player _p = null;

    private SelectPartyItem() {
        super();
        commandKey = COMMAND_KEY.SelectPartyItem;
    }

    public static SelectPartyItem getInstance() {
        return _lst;
    }

    public static Player getPlayer() {
        return _lst._p;
    }

    public static int setShopSell() {
        _lst.clearList();
        for (Player p : MParty.getNowParty().getParty()) {
            for (HaveItem i : p.getHaveItemList()) {
                // Only items that are neither cursed nor equipped can be sold; with the
                // non-short-circuit | both checks always run, with the same outcome as ||.
                if (!(i.isCurse() | i.isEquip())) {
                    _lst.addItemList(p, i);
                }
            }
        }
        _lst.setCurrListindex();
        // The row count lets a caller learn, without opening the window, whether anything is
        // sellable.
        return _lst._List.size();
    }

    /**
     * 売却可能な道具の選択画面を表示する
     */
    public static HaveItem selectShopSell() {
        setShopSell();
        return _lst.selectItem();
    }

    /**
     * 未鑑定の道具の選択画面を表示する
     */
    public static HaveItem selectShopUnident() {
        _lst.clearList();
        for (Player p : MParty.getNowParty().getParty()) {
            for (HaveItem i : p.getHaveItemList()) {
                if (!i.isIdent()) {
                    _lst.addItemList(p, i);
                }
            }
        }
        _lst.setCurrListindex();
        return _lst.selectItem();
    }

    /**
     * 呪われているアイテムが存在するか
     */
    public static boolean existShopCurse() {
        for (Player p : MParty.getNowParty().getParty()) {
            for (HaveItem i : p.getHaveItemList()) {
                if (i.isCurse()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 呪われた道具の選択画面を表示する
     */
    public static HaveItem selectShopCurse() {
        _lst.clearList();
        for (Player p : MParty.getNowParty().getParty()) {
            for (HaveItem i : p.getHaveItemList()) {
                if (i.isCurse()) {
                    _lst.addItemList(p, i);
                }
            }
        }
        _lst.setCurrListindex();
        return _lst.selectItem();
    }

    /**
     * 調べる対象の道具が存在するか
     *
     * @return 判定結果
     */
    public static boolean existInspect() {
        for (Player p : MParty.getNowParty().getParty()) {
            for (HaveItem i : p.getHaveItemList()) {
                if (i.isIdent()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 鑑定処理の道具を顕す
     *
     * @return 選択された道具
     */
    public static HaveItem selectInspect() {
        _lst.clearList();
        for (Player p : MParty.getNowParty().getParty()) {
            for (HaveItem i : p.getHaveItemList()) {
                if (i.isIdent()) {
                    // Entries are added to all three lists inline with the same pattern as
                    // addItemList, but the row shows the plain name with the owner padded to 9
                    // instead of the sale name padded to 8.
                    _lst._party.getParty().add(p);
                    _lst._ItemList.add(i);
                    _lst.add(new Empty(StringFunc.padSpaceRight(p.getName(), 9, "　") + i.getName(), 0));
                }
            }
        }
        _lst.setInitListIndex();
        return _lst.selectItem();
    }

    /**
     * 未鑑定の道具が存在するか
     *
     * @return 判定結果
     */
    public static boolean existUnident() {
        for (Player p : MParty.getNowParty().getParty()) {
            for (HaveItem i : p.getHaveItemList()) {
                if (!i.isIdent()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 鑑定不明な道具を顕す
     *
     * @return 選択された道具
     */
    public static HaveItem selectUnident() {
        _lst.clearList();
        for (Player p : MParty.getNowParty().getParty()) {
            for (HaveItem i : p.getHaveItemList()) {
                if (!i.isIdent()) {
                    _lst._party.getParty().add(p);
                    _lst._ItemList.add(i);
                    _lst.add(new Empty(StringFunc.padSpaceRight(p.getName(), 9, "　") + i.getName(), 0));
                }
            }
        }
        _lst.setInitListIndex();
        return _lst.selectItem();
    }

    /**
     * アイテム選択画面を表示する
     *
     * @return 選択されたアイテム
     */
    public HaveItem selectItem() {
        HaveItem _i = null;
        final IWindowBase b = MainWindow.getInstance().getFoucsWindow();
        MainWindow.showWindow(COMMAND_KEY.SelectPartyItem);
        Result _result = _lst.LoopKey();
        if (_result == Result.ok) {
            // An ok result with index -1 still returns null and leaves the stored owner untouched.
            if (_lst._ListIndex == -1) {
                _i = null;
            } else {
                _i = _lst.SelectedItem();
                _lst._p = _lst.selectedPlayer();
            }
        }
        // Owner and item lists are released after use, so clearList must run before the next
        // selection fills them again.
        _lst._party = null;
        _lst._ItemList = null;
        MainWindow.hideWindow(b);
        return _i;
    }

    public HaveItem SelectedItem() {
        return _ListIndex == -1 ? null : _ItemList.get(_ListIndex);
    }

    public Player selectedPlayer() {
        return _ListIndex == -1 ? null : _party.getParty().get(_ListIndex);
    }

    /**
     * 冒険者と道具を一覧に追加する
     *
     * @param p
     * @param i
     */
    private void addItemList(Player p, HaveItem i) {
        // All three lists must grow together; adding to one without the others would pair rows
        // with the wrong owner or item.
        _party.getParty().add(p);
        _ItemList.add(i);
        add(new Empty(StringFunc.padSpaceRight(p.getName(), 8, "　") + i.getSellName(), 0));
    }

    private void clearList() {
        // Fresh lists replace the old ones rather than being cleared, so the owner and item lists
        // are recreated even after selectItem set them to null.
        _lst._ItemList = new HaveItemList();
        _lst._List = new ArrayList<>();
        _lst._party = new PlayerParty();
    }

    @Override
    public void keyCancel() {
    }

    public int getListIndex() {
        return _ListIndex;
    }

}
