/*
 * Shows a list of adventurers from one of three rosters, the whole roster, the current party or
 * the standby group, and returns the one picked. Each entry point stores the roster in the shared
 * instance, rebuilds the rows from it, and runs a local polling loop on the shared key field
 * instead of the inherited key loop. The picked row's index is mapped back to the roster, which
 * works because rows are added in roster order.
 */
package com.pelmeren.window;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.IMainView;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

/**
 * パーティーに所属する冒険者一覧表画面
 */
public class SelectMember extends CommandList {
    private static SelectMember _lstMember = new SelectMember();
    final int __top = 10;
    final int __left = 150;
    private PlayerParty _party = null;

    private SelectMember() {
        super();
        commandKey = COMMAND_KEY.SelectMember;
    }

    public static SelectMember getInstance() {
        return _lstMember;
    }

    public static Player selectAllMember() {
        _lstMember._party = AllMember.getInctance();
        return _lstMember.SelectParty();
    }

    public static Player selectPartyParty() {
        _lstMember._party = MParty.getNowParty();
        return _lstMember.SelectParty();
    }

    public static Player selectStanByParty() {
        _lstMember._party = AllMember.getStanbyParty();
        return _lstMember.SelectParty();
    }

    /**
     * パーティー情報をWindowに設定する
     */
    private void setParty() {
        clear();
        for (Player c : _party.getParty()) {
            add(c);
        }
        setInitListIndex();
    }

    /**
     * パーティー選択画面を表示する
     *
     * @return 選択された冒険者
     */
    private Player SelectParty() {
        setParty();
        Player p = null;
        final IWindowBase b = MainWindow.getInstance().getFoucsWindow();
        MainWindow.showWindow(COMMAND_KEY.SelectMember);
        // Clears any key pressed before the window opened so it is not taken as a choice.
        MainView.key = IMainView.KEY_NONE;
        // キーコード: 4=決定, 5=キャンセル, 0=上, 1=右, 2=下, 3=左
        while (true) {
            if (MainView.key == IMainView.KEY_OK) {
                p = _lstMember.SelectedChara();
                break;
            } else if (MainView.key == IMainView.KEY_CANCEL) {
                break;
            } else if (MainView.key == IMainView.KEY_UP) {
                // Each movement key resets the shared key to KEY_NONE before acting, so one press
                // moves the cursor once, then the whole window stack is redrawn.
                MainView.key = IMainView.KEY_NONE;
                _lstMember.keyUp();
                MainWindow.getInstance().draw();
            } else if (MainView.key == IMainView.KEY_RIGHT) {
                MainView.key = IMainView.KEY_NONE;
                _lstMember.keyRight();
                MainWindow.getInstance().draw();
            } else if (MainView.key == IMainView.KEY_DOWN) {
                MainView.key = IMainView.KEY_NONE;
                _lstMember.keyDown();
                MainWindow.getInstance().draw();
            } else if (MainView.key == IMainView.KEY_LEFT) {
                MainView.key = IMainView.KEY_NONE;
                _lstMember.keyLeft();
                MainWindow.getInstance().draw();
            } else {
                // With no key pressed the loop sleeps between polls rather than spinning.
                ThreadSleep.sleepNormal();
            }
        }
        MainWindow.hideWindow(b);
        return p;
    }

    public Player SelectedChara() {
        // An index of -1 means nothing is selected and gives null.
        return _ListIndex == -1 ? null : _party.getParty().get(_ListIndex);
    }

    @Override
    public void keyCancel() {
    }
}
