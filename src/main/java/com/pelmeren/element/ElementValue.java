/*
 * Pairs one Element with an integer strength, which is used for rolls and capped additions.
 */
package com.pelmeren.element;

import com.pelmeren.fixdata.IFixData;
import com.pelmeren.function.Dice;

/**ユニークな値を持つ属性値*/
public class ElementValue implements IFixData {
	private final int MAX_VALUE = 100;
	
	private Element _element;
	private int _elementValue;
	public int getValue(){return _elementValue;}
	public void setValue(int value){_elementValue = value;}
	public String getName(){return _element.getNameJp();}
	@Override
	public int getID(){return _element.getID();}
	
	public ElementValue(Element element , int value){
		_element = element;
		_elementValue = value;
	}
	/**属性を無効にできるか*/
	public boolean isVoid(){
		// Succeeds when a Dice.get100 roll is at or below the value, so a larger value succeeds
		// more often.
		return Dice.get100() <= _elementValue;
	}
	public void addValue(int value){
		_elementValue += value;
		// Only the top is clamped: 95 plus 10 gives 100, while negative sums are kept.
		if(MAX_VALUE < _elementValue){_elementValue = MAX_VALUE;}
	}
	
	@Override
	public void setData(String[] data) {
		// Column 1 is an element ID looked up in ElementmasterList, and column 2 is the value;
		// column 0 is not read.
		_element = (Element)ElementmasterList.getInstance().get(Integer.parseInt(data[1]));
		_elementValue = Integer.parseInt(data[2]);
	}
	
	
}
