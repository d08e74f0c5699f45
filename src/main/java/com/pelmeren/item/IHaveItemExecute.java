/*
 * Callback giving one int per item; TakeOffEquip returns 1 for each item that was equipped.
 */
package com.pelmeren.item;

/**
 * Something HaveItemList.executeAll runs on every item a character holds.
 */
public interface IHaveItemExecute {
	int Execute(HaveItem item);
}
