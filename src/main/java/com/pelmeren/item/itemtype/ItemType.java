/*
 * Concrete item type that takes all its behavior from AbsItemType.
 */
package com.pelmeren.item.itemtype;

public class ItemType extends AbsItemType {

}
