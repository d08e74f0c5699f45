/*
 * Stores five signet flags as a bit mask and renders the ones held as marks.
 */
package com.pelmeren.character;

public class Signet {
	public static final int SIGNET_1 = 0x01;
	public static final String SIGNET_1_MARK = ">";
	public static final int SIGNET_2 = 0x02;
	public static final String SIGNET_2_MARK = "@";
	public static final int SIGNET_3 = 0x04;
	public static final String SIGNET_3_MARK = "%";
	public static final int SIGNET_4 = 0x08;
	public static final String SIGNET_4_MARK = "$";
	public static final int SIGNET_5 = 0x10;
	public static final String SIGNET_5_MARK = "[";
	public static final int CLEAR_SIGNET = 0x10;

	private int value = 0;
	public int getValue() { return value; }
	public void setValue(int newValue) { value = newValue; }

	public void addSignet(int value){
		// OR-ing keeps flags already held, so adding the same flag twice changes nothing.
		this.value |= value;
	}
	
	/**
	 * Marks come in fixed flag order, wrapped in parentheses. For example, value 0x05 gives
	 * "(>%)", and value 0 gives an empty string with no parentheses.
	 */
	public String getSignetString() {
		StringBuffer _sg = new StringBuffer( "" );
		if ((value & Signet.SIGNET_1) == Signet.SIGNET_1)
			_sg.append(SIGNET_1_MARK);
		if ((value & Signet.SIGNET_2) == Signet.SIGNET_2)
			_sg.append(SIGNET_2_MARK);
		if ((value & Signet.SIGNET_3) == Signet.SIGNET_3)
			_sg.append(SIGNET_3_MARK);
		if ((value & Signet.SIGNET_4) == Signet.SIGNET_4)
			_sg.append(SIGNET_4_MARK);
		if ((value & Signet.SIGNET_5) == Signet.SIGNET_5)
			_sg.append(SIGNET_5_MARK);
		if ( (_sg.length() > 0) )
			_sg = new StringBuffer( "(" + _sg.toString() + ")" );
		return _sg.toString();
}
}
