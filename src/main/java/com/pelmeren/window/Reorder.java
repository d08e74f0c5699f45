/*
 * Builds a new marching order: the player picks members one at a time from the remaining current
 * party, shown on the left, into a new order shown on the right, and cancel returns the last pick.
 * _newOld is the current party object itself, so members are removed from and re-added to it in
 * place. When every member has been picked they are written back in pick order with positions 1 to
 * n, and the party is sorted before the window closes.
 */
package com.pelmeren.window;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.IMainView;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

public class Reorder extends CommandList {

	private static Reorder _lst = new Reorder();
	private int _REORDER_LEFT;
	private final int __REORDER_LEFT=170;
	PlayerParty _newOld ;
	PlayerParty _newParty;

	private Reorder() {
		this.commandKey = COMMAND_KEY.Reorder;
	}

	public static Reorder getInstance() {
		return _lst;
	}

	@Override
	public void init() {
		super.init();
		// The right column offset is scaled once during init.
		_REORDER_LEFT = (int)(__REORDER_LEFT*raitoWidth);

	}

	public void draw() {

		if (isVisible){
			super.drawBox(frame);
		}

		if (isVisible) {

			int intY = frame.top;
			// Rows start two row heights below the frame top, leaving room above the list.
			intY += _command.bottom*2;
			int i = 0;
			if (_newOld != null) {

				for (ICharacter c : _newOld.getParty()) {
					if (isFoucs && _ListIndex == i) {
						drawString(">>" + c.getName(),
								  _command.left, intY);
					} else {
						drawString("  " + c.getName(),
								_command.left, intY);
					}
					i = i + 1;
					intY += _command.bottom;
				}
			}

			intY = frame.top;
			intY += _command.bottom*2;
			if (_newParty != null) {
				for (ICharacter c : _newParty.getParty()) {
					drawString(c.getName(), 
							 _command.left + _REORDER_LEFT, intY);
					intY += _command.bottom;
				}
			}
		}
	}

	/**
	 * Moves the selected member to the end of the new order, re-sorts the remaining members,
	 * rebuilds the list and selects the first row. Once none remain, picks go back with PartyPos
	 * 1, 2, ...: choosing C, then A, then B from A, B, C gives C=1, A=2, B=3, and true ends the
	 * loop.
	 */
	private boolean addNewOrder() {
		if (-1 < _ListIndex) {

			_newParty.getParty().add(_newOld.getParty().get(_ListIndex));
			_newOld.getParty().remove(_ListIndex);
			_newOld.orderSort();

		}

		_ListIndex = 0;
		this.setPartyList();

		if (_newOld.getParty().size() == 0) {
			int i = 0;
			for (Player p : _newParty.getParty()) {
				i = i + 1;
				p.PartyPos = i;
				_newOld.getParty().add(p);
			}

			return true;
		}
		return false;
	}

	/**
	 * With nothing picked, cancel drops the new order and returns true to leave; otherwise the
	 * last picked member goes back to the remaining list, which is re-sorted.
	 */
	private boolean removeNewOrder() {
		boolean isExit;
		if (_newParty.getParty().size() == 0) {
			_newParty = null;

			isExit = true;
		} else {
			if (-1 < _ListIndex) {
				_newOld.getParty().add(_newParty.getParty().get(_newParty.getParty().size() - 1));
				_newParty.getParty().remove(_newParty.getParty().size() - 1);
				_newOld.orderSort();

				this.setPartyList();
			}

			_ListIndex = 0;
			isExit = false;
		}
		return isExit;

	}

	public static void showReorder() {

		 // Must run before showing, since draw and the key handlers read _newOld and _newParty.
		 _lst.setMenu();

		IWindowBase b = MainWindow.getInstance().getFoucsWindow();

		MainWindow.showWindow(COMMAND_KEY.Reorder);
		MainView.key = IMainView.KEY_NONE;
		while (true) {
			if (MainView.key == IMainView.KEY_OK){
				MainView.key = IMainView.KEY_NONE;
				// Ends only once all members are placed; otherwise the updated lists are redrawn.
				if (_lst.addNewOrder()) {	break;	}
				MainWindow.getInstance().draw();
			}
			else if (MainView.key == IMainView.KEY_CANCEL){
				MainView.key = IMainView.KEY_NONE;
				if (_lst.removeNewOrder()){	break;}
				MainWindow.getInstance().draw();
			}
			else if (MainView.key == IMainView.KEY_UP) {
				MainView.key = IMainView.KEY_NONE;
				_lst.keyUp();
				MainWindow.getInstance().draw();
			}
			else if (MainView.key == IMainView.KEY_DOWN) {
				MainView.key = IMainView.KEY_NONE;
				_lst.keyDown();
				MainWindow.getInstance().draw();
			}
			else {
				ThreadSleep.sleepNormal();			}
		}
		MainView.key = IMainView.KEY_NONE;
		// Also runs after a cancel exit, so returned members end up sorted.
		MParty.getNowParty().orderSort();

		MainWindow.hideWindow(b);
	}

	private void setMenu() {
		this._newOld = MParty.getNowParty();
		this._newParty = new PlayerParty();
		this.setPartyList();
	}

	private void setPartyList() {
		this.clear();
		for (Player p : _newOld.getParty()) {
			this.add(p);
		}

		super.setInitListIndex();
	}
	@Override
	public void keyCancel() {

	}
}
