/*
 * Shows the material stock. Each entry becomes a line of its name padded to a fixed width followed
 * by " x " and its count. The lines go to a selection box, or a no-stock message is shown when
 * there are none.
 */
package com.pelmeren.command.castle.smithery;

import com.pelmeren.command.CommandBase;
import com.pelmeren.function.StringFunc;
import com.pelmeren.mainview.Main;
import com.pelmeren.material.MaterialStock;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;
import java.util.Locale;

public class ViewStock extends CommandBase
{
	public ViewStock()
    {
		text = Main.getStringByName("command_show_stock_item");
		id = 2;
    }

    public void execute()
    {
    	ArrayList<String> newList = new ArrayList<String>();
    	for(MaterialStock i :MaterialStockList.getInstance())
    	{
    		//日本語の場合、全角スペースを埋めて数字を右端揃えにする
    		if (Locale.JAPAN.equals(Locale.getDefault()))
    		{
    			String fix = StringFunc.padSpaceRight(i.getCommandText(),9,"\u3000");
    			newList.add(fix + " x " + i.getCount());
    		}
    		else
    		{
    			// Any other default locale, including Japanese with a region other than JP, pads
    			// with plain spaces to 26.
    			String fix = StringFunc.padSpaceRight(i.getCommandText(),26," ");
    			newList.add(fix + " x " + i.getCount());
    		}
    	}

        // The list is empty only when the stock has no entries; an entry with a count of zero
        // still gets a line.
        if (newList.size() > 0)
        	SelectBox.show(newList);
        else
            MessageBox.ShowRes("material_no_stock");
    }
}
