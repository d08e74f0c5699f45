/*
 * Lets the player pull a character from one of four save databases on external storage and
 * register a new character built from it. execute asks which save to read, loads its party through
 * the matching loadSDData method, lets the user pick one member and settles that member's sex,
 * then hands off to copyPlayer. copyPlayer copies the stats, rips, marks, signet and job onto a
 * fresh player and adds it to the roster. A cancel at any prompt, a "no" answer or a failed load
 * ends the command before any character is added.
 */
package com.pelmeren.command.castle.traning;

import android.os.Environment;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.character.Signet;
import com.pelmeren.command.CommandBase;
import com.pelmeren.data.DataSave;
import com.pelmeren.data.Load1OFMO;
import com.pelmeren.data.Load2DOM;
import com.pelmeren.data.Load3KOO;
import com.pelmeren.data.Load4POH;
import com.pelmeren.job.JobList;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.sex.Men;
import com.pelmeren.sex.Women;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.SelectParty;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

public class Reincarnation extends CommandBase {
	public static final int DIAMOND_RING_ID = 10;

	public Reincarnation() {
		text = Main.getStringByName("reincarnation");
		id = 23;
	}

	@Override
	public void execute() {
		// The order of these four labels must match the cmdIndex dispatch below: 0 is OFMO, 1 DOM,
		// 2 KOO, 3 POH.
		ArrayList<String> cmdList = new ArrayList<String>();
		cmdList.add(Main.getStringByName("reincarnation_from_ofmo"));
		cmdList.add(Main.getStringByName("reincarnation_from_dom"));
		cmdList.add(Main.getStringByName("reincarnation_from_koo"));
		cmdList.add(Main.getStringByName("reincarnation_from_poh"));

		PlayerParty party;
		// Indexes 0 to 3 pick the four saves; cancel (-1) ends the command.
		int cmdIndex = SelectBox.show(cmdList);
		if (cmdIndex == -1) {
			return;
		}
		if (cmdIndex == 0) {
			party = loadSDDataOFMO();
		} else if (cmdIndex == 1) {
			party = loadSDDataDOM();
		} else if (cmdIndex == 2) {
			party = loadSDDataKOO();
		} else {
			party = loadSDDataPOH();
		}

		// Null means the user answered "no" to the load prompt or the load threw; in the failure
		// case the loader has already shown its message.
		if (party == null) {
			return;
		}

		Player p = SelectParty.selectParty(party);
		// Null means no party member was chosen.
		if (p == null) {
			return;
		}

		int sexIndex;
		// Only the first save offers a sex choice; the other saves reuse the character's stored
		// sex.
		if (cmdIndex == 0 ) {
			ArrayList<String> sexList = new ArrayList<String>();
			sexList.add(Main.getStringByName("ii_man"));
			sexList.add(Main.getStringByName("ii_woman"));
			sexIndex = SelectBox.show(sexList);
			if (sexIndex == -1) {
				return;
			}
		} else {
			// Maps the stored sex ID to the index copyPlayer expects: ID 1 gives index 0, which
			// becomes Men, and any other ID gives a non-zero index, which becomes Women.
			sexIndex = p.getSex().getID() - 1;
		}

		// This runs before copyPlayer because copyPlayer reads DEX from this player. It changes
		// only the loaded player object.
		if (cmdIndex == 0 ) {
			// Characters from the first title have no DEX; take it over from AGI
			p.getParameterList().getDex().setValue(p.getParameterList().getAgi().getValue());
		}

		copyPlayer(p, sexIndex);
	}

	/**
	 * Builds the new player from p's name, race ID and Japanese alignment name, then sets the
	 * seven stats through setAll in the order STR, INT, PIE, VIT, AGI, DEX, LUK. sexIndex 0
	 * selects Men and any other value selects Women.
	 */
	private void copyPlayer(Player p, int sexIndex) {
		Player newPlayr = Player.createNewPlayer(p.getName(), p.getRace().getID(), p.getAlignment().getNameJp());
		newPlayr.getParameterList().setAll(p.getParameterList().getStr().getValue(),p.getParameterList().getInt().getValue(),
				p.getParameterList().getPie().getValue(), p.getParameterList().getVit().getValue(),
				p.getParameterList().getAgi().getValue(), p.getParameterList().getDex().getValue(),
				p.getParameterList().getLuk().getValue());

		newPlayr.setRips(p.getRips());
		newPlayr.setMarks(p.getMarks());
		// The whole signet value is added in one call, so every bit set on the old character is
		// carried over.
		newPlayr.getSignet().addSignet(p.getSignet().getValue());

		// The job is looked up by name, so the new player gets its own job instance and does not
		// share the old one.
		newPlayr.setJob(JobList.getNewInstance( p.getJob().getName() ));

		if (sexIndex == 0) {
			newPlayr.setSex(Men.getInstance());
		} else {
			newPlayr.setSex(Women.getInstance());
		}

		// Each signet bit carried over lowers the potential by 15
		int pote = 0;
		if ((p.getSignet().getValue() & Signet.SIGNET_1) == Signet.SIGNET_1) {
			pote -= 15;
		}
		if ((p.getSignet().getValue() & Signet.SIGNET_2) == Signet.SIGNET_2) {
			pote -= 15;
		}
		if ((p.getSignet().getValue() & Signet.SIGNET_3) == Signet.SIGNET_3) {
			pote -= 15;
		}
		if ((p.getSignet().getValue() & Signet.SIGNET_4) == Signet.SIGNET_4) {
			pote -= 15;
		}

		// pote ranges from 0 to -60. For example, with SIGNET_1 and SIGNET_3 set and the other two
		// clear, createPotential receives -30.
		newPlayr.createPotential(pote);
		newPlayr.settingNewCharacter();

		AllMember allMember = AllMember.getInctance();
		// Only the newly built player is added to the roster; the loaded party is used as a source
		// and nothing else.
		allMember.Add(newPlayr);

		MessageBox.Show(newPlayr.getName() + Main.getStringByName("reincarnationed"));
	}

	/**
	 * Asks first, then opens pelmeren.ofmo/save.db; returns null on "no" or after showing a
	 * failure message for any exception.
	 */
	private PlayerParty loadSDDataOFMO() {
		try {
			if (YesNoBox.Show(Main.getStringByName("sd_load_ofmo"))) {
				final String DB_PATH = Environment.getExternalStorageDirectory().getPath() + "/pelmeren.ofmo/save.db";
				final DataSave d = new DataSave(Main.getInstance().getBaseContext(), DB_PATH);
				final Load1OFMO ofmo = new Load1OFMO(d.getDataBase());
				return ofmo.Load();
			}
		} catch (Exception e) {
			// Any exception in the prompt, the database open or the load ends up here; the method
			// then falls through to return null.
			MessageBox.ShowRes("sd_load_failed");
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same flow as loadSDDataOFMO, reading pelmeren.dom/save.db with Load2DOM.
	 */
	private PlayerParty loadSDDataDOM() {
		try {
			if (YesNoBox.Show(Main.getStringByName("sd_load_dom"))) {
				final String DB_PATH = Environment.getExternalStorageDirectory().getPath() + "/pelmeren.dom/save.db";
				final DataSave d = new DataSave(Main.getInstance().getBaseContext(), DB_PATH);
				final Load2DOM dom = new Load2DOM(d.getDataBase());
				return dom.Load();
			}
		} catch (Exception e) {
			MessageBox.ShowRes("sd_load_failed");
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same flow as loadSDDataOFMO, reading pelmeren.koo/save.db with Load3KOO.
	 */
	private PlayerParty loadSDDataKOO() {
		try {
			if (YesNoBox.Show(Main.getStringByName("sd_load_koo"))) {
				final String DB_PATH = Environment.getExternalStorageDirectory().getPath() + "/pelmeren.koo/save.db";
				final DataSave d = new DataSave(Main.getInstance().getBaseContext(), DB_PATH);
				final Load3KOO koo = new Load3KOO(d.getDataBase());
				return koo.Load();
			}
		} catch (Exception e) {
			MessageBox.ShowRes("sd_load_failed");
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same flow as loadSDDataOFMO, reading pelmeren.poh/save.db with Load4POH.
	 */
	private PlayerParty loadSDDataPOH() {
		try {
			if (YesNoBox.Show(Main.getStringByName("sd_load_poh"))) {
				final String DB_PATH = Environment.getExternalStorageDirectory().getPath() + "/pelmeren.poh/save.db";
				final DataSave d = new DataSave(Main.getInstance().getBaseContext(), DB_PATH);
				final Load4POH poh = new Load4POH(d.getDataBase());
				return poh.Load();
			}
		} catch (Exception e) {
			MessageBox.ShowRes("sd_load_failed");
			e.printStackTrace();
		}
		return null;
	}
}
