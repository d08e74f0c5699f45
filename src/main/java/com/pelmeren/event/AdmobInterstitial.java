/*
 * Asks a yes/no question and shows an ad on yes; either way the step moves to the next event.
 */
package com.pelmeren.event;

import com.pelmeren.mainview.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.YesNoBox;

public class AdmobInterstitial extends EventContentAbs {

	public AdmobInterstitial(){}
	public AdmobInterstitial(String[] data){super(data);}
	
	@Override
	public int execute(PlayerParty nowParty) {
		String msg = Message;
		// A message of "-" or an empty one is replaced by a default resource string.
		if(Message.equals("-") || Message.equals(""))msg=Main.getStringByName("admob_interstitial");
		if (YesNoBox.Show(msg)) {
			Main.showAd();
		}
		return Id+1;
	}

}
