/*
 * Shows a list of strings on a shared window and returns the index the player chose, or -1 when
 * the list loop ends with any result other than Result.ok. The previously focused window is saved
 * before showing and restored afterwards.
 */
package com.pelmeren.window;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.Result;
import com.pelmeren.mainview.MainWindow;

import java.util.ArrayList;

public class SelectBox extends CommandList {
    private static SelectBox singleton = new SelectBox();

    private SelectBox(){
        this.commandKey= COMMAND_KEY.SelectBox;
    }

    public static SelectBox getInstance(){
        return singleton;
    }

    public static int show(ArrayList<String> newList){
        singleton.clear();
        for(String s: newList){
            // Each string becomes a plain Empty entry with value 0, so the result is just the
            // position in newList.
            singleton.add(new Empty(s,0));
        }
        // The current list index is reset to match the new entries before the window is shown.
        singleton.setCurrListindex();
        int intIndex;

        IWindowBase b = MainWindow.getInstance().getFoucsWindow();

        MainWindow.showWindow(singleton.commandKey);

        final Result _result = singleton.LoopKey();

        if (_result == Result.ok){
            intIndex = singleton._ListIndex;
        } else {
            intIndex = -1;
        }

// Focus is restored whether a row was chosen or not.
MainWindow.hideWindow(b);

        return intIndex;
    }

    @Override
    public void keyCancel() {

    }
}
