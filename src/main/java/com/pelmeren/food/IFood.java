/*
 * Column positions in a food row and the getters specific to food.
 */
package com.pelmeren.food;

import com.pelmeren.augment.IAugment;
import com.pelmeren.fixdata.IObject;

import java.util.ArrayList;

public interface IFood extends IObject {

	int IDX_ID = 0;
	int IDX_NAME_JP = 1;
	int IDX_NAME_EN = 2;
	int IDX_FILLING = 3;
	int IDX_PRICE = 4;
	int IDX_COMMENT = 5;
	int IDX_TYPE = 6;
	int IDX_RECIP_LV = 7;

	int getPrice();
	int getFilling();
	ArrayList<IAugment> getFoodAugment();
	int getRecipLv();
}
