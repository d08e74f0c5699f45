/*
 * Defines the numeric element IDs and holds the one shared list of Element entries they index,
 * created when the class loads.
 */
package com.pelmeren.element;

import com.pelmeren.fixdata.FixedList;

public class ElementmasterList extends FixedList {

	/**火属性*/
	public static final int FIRE = 1;
	/**氷属性*/
	public static final int ICE = 2;
	/**雷属性*/
	public static final int THUNDER = 3; 
	/**魔法属性*/
	public static final int MAGIC = 4;
	/**物理属性*/
	public static final int PHYSICAL = 5;
	/**息属性*/
	public static final int BREATH = 6;
	/**就寝*/
	public static final int SLEEP = 7;
	/**沈黙*/
	public static final int SILENCE = 8;
	/**毒属性*/
	public static final int POISON = 9;
	public static final int BIND = 10;
	public static final int BLAIN = 11;
	/**恐怖*/
	public static final int FEAR = 12;
	/**麻痺*/
	public static final int PARALYS = 13;
	/**石化*/
	public static final int STONE = 14;
	/**クリティカル*/
	public static final int CRITICAL = 15;
	/**生命吸収*/
	public static final int DRAIN = 16;
	/**即死*/
	public static final int DEAD = 17;
	public static final int BLOW = 18;
	public static final int CUT = 19;
	public static final int PIERCE = 20;
	/**吐き気*/
	public static final int NAUSEA = 21;
	/**狂気*/
	public static final int INSANITY = 22;
	/**混乱*/
	public static final int CONFUSION = 23;
	/**
	 * This ends the contiguous IDs 1 to 24; the next constant, ROTTEN, jumps to 59, so the range
	 * is not gap-free.
	 */
	public static final int GRUGE = 24;
	/**病気*/
	public static final int ROTTEN = 59;

	/**
	 * ElementValue.setData looks elements up through this instance.
	 */
	private static ElementmasterList _List = new ElementmasterList();
	public static ElementmasterList getInstance(){return _List;}
	public ElementmasterList(){
		super();
		// Sets the inherited className to the fully qualified name of Element.
		className = "com.pelmeren.element.Element";
	}
	
}
