/*
 * Body change that delegates to RaceMasterList.changeRace for the selected player and supplies the
 * race-change message.
 */
package com.pelmeren.event.changebody;

import com.pelmeren.mainview.Main;
import com.pelmeren.race.RaceMasterList;

public class ChangeRace extends ChangeBodyAbs {

	/* (非 Javadoc)
	 * @see com.pelmeren.event.changebody.ChangeBodyAbs#change()
	 */
	@Override
	protected boolean change() {
		// A false result makes changeBody skip unequipping, payment and the message.
		return RaceMasterList.changeRace(player);
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.event.changebody.ChangeBodyAbs#getMessage()
	 */
	@Override
	protected String getMessage() {
		return Main.getStringByName("change_body_change_race");
	}

}
