/*
 * Presents every trap from the trap list and returns the one the player picks, or null if the
 * choice ends without ok.
 */
package com.pelmeren.window;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Result;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.trap.Trap;
import com.pelmeren.trap.TrapList;

/**
 * トラップ一覧画面
 */
public class SelectTrap extends CommandList {
    private static SelectTrap _lst = new SelectTrap();

    public SelectTrap() {
        super();
        commandKey = COMMAND_KEY.SelectTrap;
        // The list is filled once here when the shared instance is created, so later calls to
        // selectTrap reuse the same rows.
        for (Trap t : TrapList.getInstance()) {
            add(t);
        }
    }

    public static SelectTrap getInstance() {
        return _lst;
    }

    public static Trap selectTrap() {
        Trap t = null;
        final IWindowBase b = MainWindow.getInstance().getFoucsWindow();
        MainWindow.showWindow(COMMAND_KEY.SelectTrap);
        Result _result = _lst.LoopKey();
        if (_result == Result.ok) {
            t = (Trap) _lst.get(_lst._ListIndex);
        }
        MainWindow.hideWindow(b);
        return t;
    }

    @Override
    public void keyCancel() {
    }
}
