/*
 * Drives the castle expedition screen as a four-step state machine held in intType: menu, purpose,
 * strategy, then floor. keyEnter moves one step forward and stores the chosen PurposeBase,
 * StrategyBase and floor. keyCancel moves one step back. Each step rebuilds the list through
 * setMenu, SetPurpose, SetStrategy or SetFloor. Once the gold, level and signet checks pass and
 * the player confirms, an IndependentTraining is built, which records the return time and the
 * result in GameSwitch. A later return compares that stored time with now and, once it has passed,
 * pays out gold and materials and puts the party back at its start position.
 */
package com.pelmeren.command.castle.independent;

import android.net.ParseException;

import com.pelmeren.GameSwitch;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.character.Signet;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.castle.pub.ReturnCastle;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class IndependentMenu extends CommandList {

	private int intType = 1;	// 1:メニュー,2:方針選択,3:戦術選択,4:階層選択

	private PurposeBase _Purpose;	//方針
	private StrategyBase _Strategy;	//戦術
	private int _Floor;				//階層

	public IndependentMenu() {
		commandKey = COMMAND_KEY.Independent;
	}

	@Override
	public void show() {
		super.show();
		intType = 1;
		setMenu();
	}

	@Override
	public void keyEnter() {
		switch(intType) {
		case 1:	// 1:メニュー
			// Entries are matched by their localized text, so these keys must stay the same as the
			// ones setMenu adds.
			if (_List.get(_ListIndex).getCommandText().equals(Main.getStringByName("expedition_departure"))) {
				if( MParty.Extinct() ) {
					MessageBox.ShowRes("formed_party");
				} else if( MParty.getNowParty().isAllDead() ) {
					MessageBox.ShowRes("not_maze");
				} else {
					intType = 2;
					_ListIndex = 0;
					SetPurpose();
				}
			} else if (_List.get(_ListIndex).getCommandText().equals(Main.getStringByName("expedition_return"))) {
				// Return is allowed only once the stored return time is reached; the result text
				// is shown before the party and the loot are handed back.
				if( isReturn() ) {
					ReportResult();
					returnParty();
					setVisible(false);
					MainWindow.showWindow(COMMAND_KEY.CASTLE);
				} else {
					MessageBox.Show(Main.getFormattedText("expedition_not_return",GameSwitch.getIndependentTraining()));
				}
			} else if (_List.get(_ListIndex).getCommandText().equals(Main.getStringByName("back"))) {
				setVisible(false);
				MainWindow.showWindow(COMMAND_KEY.CASTLE);
			}
			break;
		case 2:	// 2:方針選択
			intType = 3;
			// SetPurpose filled the list with PurposeBase entries only, and this cast relies on
			// that.
			_Purpose = (PurposeBase)getSelected();
			_ListIndex = 0;
			SetStrategy();
			break;
		case 3:	// 3:戦術選択
			intType = 4;
			_Strategy = (StrategyBase)getSelected();
			_ListIndex = 0;
			SetFloor();
			break;
		case 4:	// 4:階層選択
			// SetFloor labels index i as floor i+1, so index 0 is floor 1.
			_Floor = _ListIndex + 1;
			if( !isCost() ) {
				MessageBox.Show(Main.getFormattedText("is_not_gold_party", _Strategy.getCost() * _Floor));
			} else if( !isLV() ) {
				MessageBox.ShowRes("is_not_lv");
			} else if( !isStrategy() ) {
				MessageBox.ShowRes("is_not_signet");
			}
			else {
				// This limit date only feeds the confirmation message; IndependentTraining
				// computes the same time again from now. Example: Nomal on floor 3 gives 3 hours
				// plus 45 minutes.
				Calendar now = Calendar.getInstance();
				Calendar _LimitDate = Calendar.getInstance();
				_LimitDate.add(Calendar.HOUR_OF_DAY, _Strategy.getHour());
				_LimitDate.add(Calendar.MINUTE, _Strategy.getMinuts() * _Floor);
				DateFormat df = DateFormat.getDateTimeInstance();
				String s = df.format(_LimitDate.getTime());

				if( YesNoBox.Show(Main.getFormattedText("expedition_departure_message", _Purpose.getCommandText(),_Strategy.getScenario(), _Floor, s)) ) {
					MessageBox.ShowRes("expedition_departure_message_2");
					// The object is not kept: its constructor does all the work, charging the
					// cost, rolling the results and storing them in GameSwitch.
					new IndependentTraining(now, MParty.getNowParty(), _Purpose, _Strategy, _Floor);
					Chronicles.addCount(ChronicleEnum.INDEPENDENT_COUNT, 1);
					MainWindow.hideWindow();
					MainWindow.showWindow(COMMAND_KEY.CASTLE);
				}
			}
			break;
		}
	}

	@Override
	public void keyCancel() {
		switch(intType) {
		case 1:	// 1:メニュー
			new ReturnCastle().execute();
			break;
		case 2:	// 2:方針選択
			intType = 1;
			_ListIndex = 0;
			setMenu();
			break;
		case 3:	// 3:戦術選択
			intType = 2;
			_ListIndex = 0;
			SetPurpose();
			break;
		case 4:	// 4:階層選択
			intType = 3;
			_ListIndex = 0;
			SetStrategy();
			break;
		}
	}

	/**
	 * Every member in the party list needs a level of at least twice the floor, e.g. floor 3 needs
	 * level 6; one member below that fails the whole check.
	 */
	private boolean isLV() {
		boolean isBool = true;
		for( Player p : MParty.getNowParty().getParty() ) {
			if( p.getLV() < _Floor * 2 ) {
				isBool = false;
				break;
			}
		}
		return isBool;
	}

	private boolean isStrategy() {
		boolean isBool = true;
		// Only the VeryHard scenario requires the clear signet bit on every member; every other
		// strategy passes.
		if( _Strategy.getScenario().equals("Lui The Last Battle") ) {
			for( Player p : MParty.getNowParty().getParty() ) {
				if( ( p.getSignet().getValue() & Signet.CLEAR_SIGNET ) == 0 ) {
					isBool = false;
					break;
				}
			}
		}

		return isBool;
	}

	private boolean isCost() {
		// Cost scales with the floor, e.g. Hard on floor 4 needs 1500 x 4 = 6000 gold.
		int intCost = _Strategy.getCost() * _Floor;
		return Gold.hasGold(intCost);
	}

	private void ReportResult() {
		MessageBox.Show(GameSwitch.getIndependentTrainingResultText());
	}

	private void returnParty() {
		// The returning party takes a new party number, which also keys its material stock.
		int intNewNo = AllMember.getNewPartyNo();
		PlayerParty pp = AllMember.getIndependentTrainingParty();

		pp.locate.SetStartPosition();
		for( Player p : pp.getParty() ) {
			p.getLocate().SetStartPosition();
		}
		pp.setPartyNo(intNewNo);

		// The result has the form gold, then material ids, each followed by a comma. Gold is field
		// 0, and the whole array, gold included, goes to the material stock.
		String[] result = GameSwitch.getIndependentTrainingResult().split(",");
		int gold = Integer.parseInt(result[0]);
		Gold.addGold(gold);
		PartyMaterialStockList.getInstance().addMaterialStock(intNewNo, result);
	}

	private boolean isReturn() {
		Date now = Calendar.getInstance().getTime();
		DateFormat df = DateFormat.getDateTimeInstance();
		String s = df.format(now);
		// Hours from now until the stored return time, rounded up, so any time still left counts
		// as at least one hour; zero or less means the party is due.
		int hour = IndependentMenu.getDifferenceHour(GameSwitch.getIndependentTraining(),s);
		return 0 >= hour;
	}

	private void setMenu() {
		PlayerParty pp = AllMember.getIndependentTrainingParty();
		clear();
		setCurrListindex();
		// An empty training party means no expedition is out, so only departure is offered;
		// otherwise only return is offered.
		if( pp.getParty().size() == 0 ) {
			add(new Empty(Main.getStringByName("expedition_departure"), 0));
		} else {
			add(new Empty(Main.getStringByName("expedition_return"), 1));
		}
		add(new Empty(Main.getStringByName("back"), 2));
	}

	private void SetPurpose() {
		clear();
		setCurrListindex();
		add(new Balance());
		add(new Exp());
		add(new GoldPurpose());
		add(new Item());
		add(new Material());
		setText(Main.getStringByName("select_purpoce"));
	}

	private void SetStrategy() {
		clear();
		setCurrListindex();
		add(new Easy());
		add(new Nomal());
		add(new Hard());
		// VeryHard is listed only when the game-clear flag equals 1.
		if( GameSwitch.getGameClear() == 1 ) {
			add(new VeryHard());
		}
		setText(Main.getStringByName("select_mission"));
	}

	private void SetFloor() {
		clear();
		setCurrListindex();
		for( int i = 0; i < GameSwitch.getMaxFloor(); i ++ )
		{
			// At most 8 floors are listed, the range covered by IndependentTraining's base tables,
			// even when the max floor is higher.
			if( i < 8 )	add(new Empty(Main.getFormattedText("floor",(i+1)), i));
			else break;
		}
		setText(Main.getStringByName("select_floor"));
	}


	/**
	 * ２つの時刻の差分時間を取得する。
	 * @param strDate1
	 * @param strDate2
	 * @return
	 * @throws ParseException
	 */
	public static int getDifferenceHour(String strDate1, String strDate2) throws ParseException  {

		// Both dates default to now, so a string that fails to parse counts as the current time
		// after its stack trace is printed.
		Date date1 = Calendar.getInstance().getTime();
		Date date2 = Calendar.getInstance().getTime();

		try {
			date1 = DateFormat.getDateTimeInstance().parse(strDate1);
			date2 = DateFormat.getDateTimeInstance().parse(strDate2);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		return getDifferenceHour(date1, date2);
	}

	/**
	 * ２つの時刻の差分時間を取得する。
	 * @param date1
	 * @param date2
	 * @return
	 */
	public static int getDifferenceHour(Date date1, Date date2) {
		//時間の差分の取得
		long datetime1 = date1.getTime();
		long datetime2 = date2.getTime();
		long one_date_time = 1000 * 60 * 60;	//１時間

		// Signed difference, date1 minus date2, in hours and rounded up: 30 minutes ahead gives
		// 0.5, which becomes 1; 30 minutes past gives -0.5, which becomes 0.
		double d = (double)(datetime1 - datetime2) / (double)one_date_time;
		long diffHours = (long)Math.ceil(d);
		return (int)diffHours;
	}
}
