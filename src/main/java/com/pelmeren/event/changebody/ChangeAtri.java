/*
 * Body change that delegates to AlignmentList.changeAlignment for the selected player and supplies
 * the alignment-change message.
 */
package com.pelmeren.event.changebody;

import com.pelmeren.alignment.AlignmentList;
import com.pelmeren.mainview.Main;

public class ChangeAtri extends ChangeBodyAbs {
	/* (非 Javadoc)
	 * @see com.pelmeren.event.changebody.ChangeBodyAbs#change()
	 */
	@Override
	protected boolean change() {
		// A false result makes changeBody skip unequipping, payment and the message.
		return AlignmentList.changeAlignment(player);
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.event.changebody.ChangeBodyAbs#getMessage()
	 */
	@Override
	protected String getMessage() {
		return Main.getStringByName("change_body_change_atri");
	}

}
