/*
 * Battle command window that walks the current party one player at a time, collecting each
 * player's action before the round runs. _CurrPos is the shared cursor: -1 is the pre-battle menu
 * and 0 and up index the party. Each command's execute result steers it: 1 moves forward, 2 starts
 * the battle, 3 steps back, and anything else stays put. Players who cannot fight get NoAction and
 * are skipped in both directions. Once the cursor passes the last player, the battle order is set
 * and Battle runs the round.
 */
package com.pelmeren.command.battle;

import android.content.res.Configuration;

import com.pelmeren.battle.Battle;
import com.pelmeren.battle.NoAction;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.camp.Reorder;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMonster;

public class BattleMenu extends CommandList {
	
	/*const*/final int __top = 5;
	/*const*/final int __left_LANDSCAPE = 470;
	/*const*/final int __left_PORTRAIT = 330;
	/*const*/final int __width = 175;
	/*const*/final int __height = 225;
	
	private Player _CurrPlayer;
	private int _CurrPos=0;
	
	public BattleMenu(){
		super();
		commandKey = COMMAND_KEY.BattleCommand;
	}
	@Override
	public void init(){
		super.init();
		_CurrPos=0;
	}
	@Override
	public void setOrientationLocation() {
		super.setOrientationLocation();
		
		//Android用座標設定
		if (orientation == Configuration.ORIENTATION_PORTRAIT){
			// For example, raitoWidth 1.5 puts the left edge at 495 in portrait and 705 in landscape.
			leftOrigin = (int) (__left_PORTRAIT * raitoWidth);
		}else{
			leftOrigin =  (int)(__left_LANDSCAPE * raitoWidth);
		}
		// The frame is given as left, top, right, bottom: a 175 by 225 box starting 5 units below
		// topOrigin, with all values scaled.
		frame.set(leftOrigin,
				topOrigin + (int)(raitoHeight * __top),
				leftOrigin + (int)(raitoWidth * __width),
				topOrigin + (int)(raitoHeight * __top + raitoHeight * __height));
		_command.set((int)(leftOrigin + _MarginLeft*raitoWidth), (int)(_MarginTop*raitoHeight), (int)(_CommandWidth * raitoWidth), (int)(_CommandHeight * raitoHeight));
	}
	@Override
	public void keyEnter(){
		int result = 0;
		// A _ListIndex of -1 means no entry is highlighted, so result stays 0 and nothing happens.
		if (-1 < _ListIndex){
			result = ((IBattleBase)this.get(_ListIndex)).execute(_CurrPlayer);
		}
		switch (result) {
		case 1:
			nextPlayer();
			break;
		case 2:
			startBattle();
			break;
		case 3:
			backPlayer();
			break;
		default:
		}
	}
	/**
	 * 次のプレイヤーを行動させる。<br>
	 * 終端のプレイヤーだった場合、バトル実行に移行する。<br>
	 * バトルできない場合は、アクション無しで次のプレイヤーを行動させる。<br>
	 * （この際、ノーアクションプレイヤーは、アクションを求められない）
	 */
	private void nextPlayer(){
		_CurrPos++;
		if (_CurrPos < MParty.getNowParty().getParty().size()){
			_CurrPlayer = MParty.getNowParty().getParty().get(_CurrPos);
			if (_CurrPlayer.getStateList().canBattle()){
				setMenu();
			}else{//戦えない状態異常の場合
				_CurrPlayer.setBattleAction(new NoAction());
				nextPlayer();
			}
		}else{
			startBattle();
		}
	}
	/**
	 * 前のプレイヤーを行動させる。<br>
	 * 先頭のプレイヤーだった場合、戦闘前プレイヤーに移行する。
	 */
	private void backPlayer(){
		_CurrPos--;
		// From the pre-battle menu (-1) the cursor reaches -2, and setBeginMenu resets it to -1
		// and redraws the same menu.
		if (_CurrPos < 0){
			setBeginMenu();
		}else{
			if (MParty.getNowParty().getParty().get(_CurrPos).getStateList().canBattle()){
				_CurrPlayer = MParty.getNowParty().getParty().get(_CurrPos);
				// Stepping back onto a player clears the action they had chosen, so they must
				// choose again.
				_CurrPlayer.setBattleAction(null);
				setMenu();
			}else{
				if (_CurrPos > 0){
					_CurrPlayer = MParty.getNowParty().getParty().get(_CurrPos);
					// A player who cannot fight is passed over, and the walk continues back toward
					// slot 0.
					backPlayer();
				}else{
					// At slot 0 there is nothing earlier to move to, so it steps forward to the
					// first player who can fight.
					nextPlayer();
				}
			}
		}
	}
	private void startBattle(){
		MParty.getNowParty().setBattleOrder();
		Battle btl = Battle.getInstance();
		_CurrPos = 0;
		this.setVisible(false);
		// When Battle.startBattle returns false and the party isVigor, the menu reopens at the
		// first player for a fresh round. Otherwise every player gets NoAction and the battle is
		// retried until startBattle returns true.
		if(btl.startBattle() == false){ 
			if(MParty.getNowParty().isVigor()){ 
				this.show();
				SelectMonster.getInstance().draw();
			}else{
				MessageBox.ShowRes("unable");
				MParty.getNowParty().setAllNoAction();
				startBattle();
			}
		}
	}
	@Override
	public void keyCancel(){
		// Cancel steps back without touching the current player's action; only the player stepped
		// onto is cleared.
		backPlayer();
	}
	@Override
	public void draw() {
		super.draw();
	}
	@Override
	public void show(){
		super.show();
		// Every show restarts at the first player. If that player cannot fight, the pre-battle
		// menu is skipped and the cursor moves straight on to the next fighter.
		_CurrPos=0;
		_CurrPlayer = MParty.getNowParty().getParty().get(_CurrPos);
		if (_CurrPlayer.getStateList().canBattle()){
			setBeginMenu();
		}else{//戦えない状態異常の場合
			_CurrPlayer.setBattleAction(new NoAction());
			nextPlayer();
		}
		setVisible(true);
	}
	/**
	 * 「戦う」「防御」「魔法」「アイテム」「解呪」「戻る」を表示
	 * 後列のプレイヤーは、射程のある武器を装備している場合だけ「戦う」が表示される。
	 */
	private void setMenu() {
		this.clear();
		setCurrListindex();
		text = _CurrPlayer.getName();
		
		if (_CurrPos < 3){
			this.add(new Attack());
			
		}else{
			com.pelmeren.item.Item weapon = _CurrPlayer.getHaveItemList().getEquipPrimaryWeapon();
			if (weapon != null){
				if (weapon.getRange() > 0){
					this.add(new Attack());
				}
			}
		
		}
		this.add(new Defence());
		this.add(new Spell());
		this.add(new com.pelmeren.command.battle.Item());
		if (_CurrPlayer.getJob().isDispell()){
			this.add(new Dispell());
		}
		this.add(new Back());
		MainWindow.getInstance().draw();
	}
	/**
	 *  戦闘開始前に、「戦う」「全オート」「隊列変更」「逃げる」を表示
	 */
	private void setBeginMenu(){
		// -1 marks the pre-battle menu, so the next nextPlayer call lands on slot 0.
		_CurrPos = -1;
		this.clear();
		setCurrListindex();
		text = "";
		this.add(new BattleCommand());
		this.add(new NormalAuto());
		this.add(new Reorder());
		this.add(new Runaway());
		MainWindow.getInstance().draw();
	}
}
