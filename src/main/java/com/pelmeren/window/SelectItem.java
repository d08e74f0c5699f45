/*
 * Lets the player pick one item from a given list on a shared window and returns it, or null when
 * nothing is chosen. The static entry fills the list from the item list and resets the index; the
 * instance method shows the window, runs the list loop and then hides it, restoring the window
 * that had focus before.
 */
package com.pelmeren.window;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Result;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.mainview.MainWindow;

public class SelectItem extends CommandList {
    private static SelectItem _lst = new SelectItem();

    private SelectItem(){
        this.commandKey=(COMMAND_KEY.SelectItem) ;

    }

    public static SelectItem getInstance(){
        return _lst;
    }

    public static HaveItem selectItem(HaveItemList newItemList){
        _lst.clear();
        // Reset before the new items are added.
        _lst.setCurrListindex();
        for(HaveItem i:newItemList){
            _lst.add(i);
        }
        // Delegates to the private instance method on the same singleton.
        return _lst.selectItem();
    }

    private HaveItem selectItem(){
        HaveItem _i=null;

        IWindowBase b = MainWindow.getInstance().getFoucsWindow();

        MainWindow.showWindow(COMMAND_KEY.SelectItem);
        final Result _result = _lst.LoopKey();

        if (_result == Result.ok){
            // A result other than ok and an index of -1 both give null.
            if (_ListIndex == -1){
                _i=null;
            }else{
                // The cast holds because every entry was added from the HaveItemList.
                _i = (HaveItem)_List.get(_ListIndex);
            }
        }
MainWindow.hideWindow(b);
        return _i;
    }
    @Override
    public void keyCancel() {

    }
}
