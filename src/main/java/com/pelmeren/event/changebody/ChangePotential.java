/*
 * Body change that resets the chosen player's potential to zero and always reports success, so
 * changeBody always unequips and charges.
 */
package com.pelmeren.event.changebody;

import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.mainview.Main;

public class ChangePotential extends ChangeBodyAbs {
	/* (非 Javadoc)
	 * @see com.pelmeren.event.changebody.ChangeBodyAbs#change()
	 */
	@Override
	protected boolean change() {
		player.setPotential(0);
		return true;
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.event.changebody.ChangeBodyAbs#getMessage()
	 */
	@Override
	protected String getMessage() {
		// The chronicle counter is bumped here because changeBody fetches the message only after a
		// successful change.
		Chronicles.addCount(ChronicleEnum.POTENTIAL_COUNT, 1);
		return Main.getStringByName("potential_awayken");
	}

}
