/*
 * isEquip is read before TakeOff, so the result reflects the item's state before it was taken off.
 */
package com.pelmeren.item;

/**
 * Takes off one item, cursed or not. Returns 1 if it was equipped.
 */
public class TakeOffEquip implements IHaveItemExecute {
	public TakeOffEquip() {
	}

	@Override
	public int Execute(HaveItem item) {
		int wasEquipped = item.isEquip() ? 1 : 0;
		item.TakeOff();
		return wasEquipped;
	}
}
