/*
 * Food record filled from one row: id, names, filling, price and recipe level, plus the augments
 * whose target id matches this food. It also acts as a command whose text is its localized name.
 * Of the IFood columns, setData reads 0 to 4 and 7.
 */
package com.pelmeren.food;

import com.pelmeren.augment.IAugment;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

import java.util.ArrayList;

public class Food extends AbsObject implements IFood, ICommand, IFixData {

	private int price = 0;
	private int filling = 0;
	private int recipLv = 0;

	private ArrayList<IAugment> foodAugment;

	public void setData(String[] data) {
		this.id = Integer.parseInt(data[IDX_ID]);
		this.nameJp = data[IDX_NAME_JP];
		this.nameEn = data[IDX_NAME_EN];

		this.filling = Integer.parseInt(data[IDX_FILLING]);
		this.price = Integer.parseInt(data[IDX_PRICE]);
		this.recipLv = Integer.parseInt(data[IDX_RECIP_LV]);

		// The augment list is captured here, so FoodAugmentList must be loaded before foods are;
		// otherwise this food gets an empty list.
		foodAugment = FoodAugmentList.getInstance().getAugmentList(this.id);
	}

	public String getCommandText() {
		return getName();
	}

	public void execute() {

	}

	public ICommandResult getCommandResult() {
		return null;
	}

	public int getPrice() {
		return this.price;
	}

	public int getFilling() {
		return this.filling;
	}

	public ArrayList<IAugment> getFoodAugment() {
		return this.foodAugment;
	}

	public int getRecipLv() {
		return recipLv;
	}
}
