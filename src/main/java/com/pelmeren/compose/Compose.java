/*
 * Holds one composition recipe loaded from a data row: a result item, eight material-ID slots and
 * a key material. A slot of 0 means empty, and a repeated ID means more of that material. As a
 * menu command it shows its real name once the item was ever obtained or can be made now, a hint
 * while only the key material is held, and a placeholder otherwise. execute checks stock and bag
 * space, adds the item, updates the chronicles, then uses up one material per slot.
 */
package com.pelmeren.compose;

import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.Empty;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.fixdata.AbsFixData;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.item.AllItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStock;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

public class Compose extends AbsFixData implements ICommand
{
	/**
	 * Looked up when each recipe object is created, not when composing.
	 */
	private final String msg = Main.getStringByName("compose_execute_message");
	private int _resultItemID = 0;
	private String _resultItemName = "";
	private ArrayList<Integer> needMaterialIDList = new ArrayList<Integer>();
	private int keyMaterialID = 0;
	private MaterialStockList _MaterialList = MaterialStockList.getInstance();
	
	@Override
	public void setData(String[]data)
	{
		// Row layout: data[0] goes to the parent, data[1] is the result item ID, data[2] to
		// data[9] are the eight slots and data[10] is the key material. A shorter row throws
		// ArrayIndexOutOfBoundsException.
		_resultItemID = Integer.parseInt(data[1]);
		_resultItemName = AllItem.getInstance().get(_resultItemID).getName();
		// The parent receives the item's name in place of the raw second column.
		super.setData(new String []{data[0],_resultItemName});
		for(int i = 2;i < 10;i++)
			needMaterialIDList.add(Integer.parseInt(data[i]));
		keyMaterialID = Integer.parseInt(data[10]);
	}
	
	@Override
	public int getID()
	{
		return _resultItemID;
	}
	
	public ArrayList<String> getNeedMaterialNameList()
	{
		ArrayList<String> s = new ArrayList<String>();
		for(Integer i : needMaterialIDList)
		{
			// Zero slots are skipped, and a material used twice appears twice in the returned
			// names.
			if(i > 0)
			{
				Material m = (Material) MaterialMasterList.getInstance().get(i);
				if(m != null)
					s.add(m.getName());
			}
		}
		return s;
	}
	
	public ICommand getComposeItem()
	{
		ICommand c;
		// Checked in this order, so an item obtained once stays listed by name even after its
		// materials run out.
		if(AllItem.getInstance().get(_resultItemID).getGetCount() > 0)
			c = this;
		else if(canComposeItem())
			c = this;
		else if(existKeyMaterial())
			c = new Empty("?:" + AllItem.getInstance().get(_resultItemID).getUnName(),_resultItemID);
		else
			c = new Empty(Main.getStringByName("question_mark_5"),0);
		return c;
	}
	
	private boolean existKeyMaterial()
	{
		MaterialStock m = _MaterialList.getMaterial(keyMaterialID);
		return m != null && m.getCount() > 0;
	}
	
	private boolean canComposeItem()
	{
		int okCount = 0;
		for(Integer i : needMaterialIDList)
		{
			// Empty slots count as met, so a full recipe reaches 8. Example: slots
			// {5,5,0,0,0,0,0,0} with 2 of material 5 in stock give 8. With only 1 in stock, each
			// 5-slot fails and okCount is 6.
			if(i == 0)
				okCount++;
			else
			{
				MaterialStock m = _MaterialList.getMaterial(i);
				if(m != null && getSameMaterialCount(i) <= m.getCount())
					okCount++;
			}
		}
		// The 8 matches the eight slots read in setData.
		return okCount == 8;
	}
	
	private int getSameMaterialCount(int id)
	{
		int count = 0;
		for(Integer i : needMaterialIDList)
			if(i == id)
				count++;
		return count;
	}
	
	public int getResultItemID()
	{
		return _resultItemID;
	}
	
	public ArrayList<Integer> getNeedMaterialList()
	{
		return needMaterialIDList;
	}
	
	private void executeCompose()
	{
		MessageBox.ShowRes("compose_execute_compose");
		MessageBox.Show(msg);
		MessageBox.Show(_resultItemName + Main.getStringByName("compose_execute_composed"));
		
		MParty.getNowParty().AddHaveItem(_resultItemID,true,false);
		AllItem.getInstance().get(_resultItemID).addGetCount(1);
		Chronicles.addCount(ChronicleEnum.GET_ITEM_COUNT,1);
		Chronicles.addCount(ChronicleEnum.COMPOSE_COUNT,1);
		
		boolean blnComp = true;
		// After each composition every recipe's result is checked. The completion count is set
		// only when all of them have been obtained at least once.
		for(IFixData c : ComposeMasterList.getInstance().values())
		{
			Compose cc = (Compose) c;
			if(AllItem.getInstance().get(cc.getResultItemID()).getGetCount() == 0)
			{
				blnComp = false;
				break;
			}
		}
		if(blnComp)
			Chronicles.setCount(ChronicleEnum.COMPOSE_COMPLITE,1);
		// Materials are removed last, after the item and the counters are updated.
		removeMaterialStok();
	}
	
	private void removeMaterialStok()
	{
		for(Integer i : needMaterialIDList)
		{
			// Runs once per slot, so a repeated ID is decremented once per occurrence. Slot 0 is
			// also looked up and is skipped when getMaterial returns null.
			MaterialStock m = _MaterialList.getMaterial(i);
			if(m != null)
				m.decCount();
		}
	}
	
	@Override
	public String getCommandText()
	{
		return _resultItemName;
	}

	@Override
	public void execute()
	{
		if(canComposeItem())
		{
			// Materials are checked before bag space, and nothing is used up when either check
			// fails.
			if(MParty.getNowParty().isAddItem())
			{
				executeCompose();
			}
			else
			{
				MessageBox.ShowRes("full");
			}
		}
		else
		{
			MessageBox.ShowRes("compose_no_material");
		}
	}

	@Override
	public ICommandResult getCommandResult()
	{
		return null;
	}

}
