/*
 * Shows one player's status panel beside a command list and runs that window as a blocking modal
 * loop through one shared instance. ShowStateInPub, ShowStateCamp and ShowStateInTraning record
 * where the window was opened, then setShow stores the player, builds the commands for that place,
 * makes the window visible and enters WaitShow. WaitShow remembers the window that had focus, then
 * polls MainView.key and sends each key to the matching handler, redrawing after each one. close
 * hides this window and shows the remembered one again. In the pub and the camp, left and right
 * step to the previous or next party member and rebuild the command list for that member.
 */
package com.pelmeren.command.state;

import android.content.res.Configuration;
import android.graphics.Rect;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.IMainView;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.IWindowBase;

/**
 * キャラクターステータス呼び出し
 */
public class StateMenu extends CommandList {
	/* メンバー */
	private static StateMenu _StateBox = new StateMenu();

	/* フィールド */
	// レイアウト位置定数

	final int __TOP 					= 0;
	final int __LEFT 					= 160;
	/**
	 * Base size of the status box; setOrientationLocation scales it, so a width ratio of 1.5 gives
	 * 470 * 1.5 = 705 pixels.
	 */
	final int __WIDTH 					= 470;
	final int __HEIGHT 					= 435;
	final int __MARGIN_LEFT				= 40;
	final int __MARGIN_TOP				= 3;
	final int __MARGIN_LIST_TOP			= 3;
	final float __MARGIN_ARROW			= 3f;
	// レイアウト位置変数
	private int _Name_x			;
	/**
	 * Pixel offsets measured from r_Box's left or top edge, set by init from base units times the
	 * screen ratio; they stay zero until init runs.
	 */
	private int _LV_x			;
	private int _Name_y			;
	private int _State_Left_x	;
	private int _EXP_Y			;
	private int _HP_Y			;
	private int _Wiz_Y		;
	private int _Pri_Y		;
	private int _Alc_Y	;

	/**
	 * X of the right column (job, race, AC, age).
	 */
	private int _State_Right_x	;
	private int _Job_y			;
	private int _Race_y			;
	private int _AC_Y			;
	private int _AGE_Y			;
	/**
	 * Marks and Rips reuse the AC and Age rows (92 and 114) but are drawn at _State_Left_x, so
	 * they sit in the middle column on those rows.
	 */
	private int _Marks_Y			;
	private int _Rips_Y			;
	/**
	 * Item rows start at _item_y and step down by _item_height per entry, so the third item (index
	 * 2) is at 202 + 20 * 2 = 242 base units.
	 */
	private int _item_y			;
	private int _item_height	;


	/**
	 * X of the left column holding STR to LUK and the item list.
	 */
	private int _State_Para_x	;
	private int _STR_Y			;
	private int _INT_Y			;
	private int _PIE_Y			;
	private int _VIT_Y			;
	private int _AGI_Y			;
	private int _DEX_Y			;
	private int _LUK_Y			;

	/**
	 * Indent of each command line inside r_Command_Box.
	 */
	private int list_left		;
	// 領域
	private Rect r_Box ;
	private Rect r_Command_Box ;

	// 表示主体(ステータスの対象者)
	private Player _p ;

	// 呼び出し場所
	public enum Position { 酒場, キャンプ, 訓練場 }
	/**
	 * Chooses which commands setCommand builds and whether left and right switch players; each
	 * static entry point sets it before calling setShow.
	 */
	public Position _call_pos;
	// 呼び出し元
	private IWindowBase _BackWindow ;
	/* コンストラクタ */
	private StateMenu() {
		// The key that MainWindow.showWindow and hideWindow use to find this window.
		commandKey = COMMAND_KEY.State;
	}
	/* メソッド */
	public static StateMenu getInstance() {
		// All static entry points and close act on this one instance, so its player, command list
		// and saved window are shared across calls.
		return StateMenu._StateBox;
	}
	@Override
	public void init() {
		super.init();
		// Each offset is a base unit times the ratio, truncated by the int cast; for example 24 at
		// a height ratio of 1.5 gives 36.
		_Name_y				= (int)(24	* raitoHeight);
		_LV_x				= (int)(15	* raitoWidth);
		_Name_x 			= (int)(120	* raitoWidth);
		_State_Left_x		= (int)(120	* raitoWidth);
		_EXP_Y				= (int)(48	* raitoHeight);
		_HP_Y				= (int)(70	* raitoHeight);
		_Wiz_Y				= (int)(136 * raitoHeight);
		_Pri_Y				= (int)(158 * raitoHeight);
		_Alc_Y				= (int)(180 * raitoHeight);

		_State_Right_x		= (int)(330 * raitoWidth);
		_Job_y				= (int)(48 	* raitoHeight);
		_Race_y				= (int)(70 	* raitoHeight);
		_AC_Y				= (int)(92 	* raitoHeight);
		_AGE_Y				= (int)(114 * raitoHeight);
		_Marks_Y				= (int)(92 	* raitoHeight);
		_Rips_Y				= (int)(114 * raitoHeight);

		_item_y				= (int)(202 * raitoHeight);
		_item_height		= (int)(20 * raitoHeight);


		_State_Para_x		= (int)(10 * raitoWidth);

		_STR_Y				= (int)(48 * raitoHeight);
		_INT_Y				= (int)(70 * raitoHeight);
		_PIE_Y				= (int)(92 * raitoHeight);
		_VIT_Y				= (int)(114 * raitoHeight);
		_AGI_Y				= (int)(136 * raitoHeight);
		_DEX_Y				= (int)(158 * raitoHeight);
		_LUK_Y				= (int)(180 * raitoHeight);
		list_left			= (int)(7 * raitoWidth);
		// Page size that drawCommand uses to find the first command on the current page.
		MAX_COUNT = 10;
	}

	@Override
	protected void setOrientationLocation() {
		super.setOrientationLocation();
		// ステータス領域
		if(orientation == Configuration.ORIENTATION_PORTRAIT){
			leftOrigin = (int)(10 * raitoWidth);
		} else {
			leftOrigin = (int)(140 * raitoWidth);
		}
		// The top is 10 base units above frame.top, and the height is 435 scaled.
		r_Box 				= new Rect(leftOrigin ,
						(frame.top + (int)(-10 * raitoHeight)) ,
						leftOrigin + (int)( __WIDTH * raitoWidth) ,
						(frame.top + (int)(-10 * raitoHeight)) + (int)( __HEIGHT * raitoHeight));
		// コマンド領域
		r_Command_Box 		= new Rect((int)(frame.left + 310 * raitoWidth) ,
				(frame.top + (int)(180 * raitoHeight)) ,
			(int)(frame.left + 310 * raitoWidth) + (int)(160 * raitoWidth) ,
			(frame.top + (int)(180 * raitoHeight)) + (int)( 230 * raitoHeight));
	}
	/**********************************************************************
	 * 描画
	 **********************************************************************/
	@Override
	public void draw(){
		// The status panel is drawn first and the command box second, so the command box is
		// painted over any part of the panel it overlaps.
		if(isVisible){
			drawState();
			drawCommand();
		}
	}
	/**
	 * Reads every value from _p, which setShow assigns before the window becomes visible.
	 */
	private void drawState(){
		// 初期処理
		super.getRaitoHeight();

		// レイアウト
		drawBox(r_Box);
		// ステータステキスト
			// レベル表示
			drawString(_p.GetLVString(),
					r_Box.left + _LV_x,
					r_Box.top + _Name_y);
			// 名前表示
			drawString(_p.getName() + _p.getSignet().getSignetString(),
					r_Box.left + _Name_x,
					r_Box.top + _Name_y);
			// 経験値
			drawString("EXP  " + _p.getEXP() + _p.getIsLvUp(),
					r_Box.left + _State_Left_x,
					r_Box.top + _EXP_Y);

			// ＨＰ
			drawString("HP   " + _p.getHPString(),
					r_Box.left + _State_Left_x,
					r_Box.top + _HP_Y);
			// ウィザード魔術
			drawString(_p.GetWizardMPString(),
					r_Box.left + _State_Left_x,
					r_Box.top + _Wiz_Y);
			// プリースト魔術
			drawString(_p.GetPristMPString(),
					r_Box.left + _State_Left_x,
					r_Box.top + _Pri_Y);
			// アルケミスト魔術
			drawString(_p.getAlchemyistMPString(),
					r_Box.left + _State_Left_x,
					r_Box.top + _Alc_Y);
			// 所持アイテム
			int y = 0;
			// One row per held item, with y counting rows from zero.
			for(HaveItem i : _p.getHaveItemList()) {
				drawString(i.getStateText(),
						r_Box.left + _State_Para_x,
						r_Box.top + _item_y + (_item_height * y));
				y++;
			}
			// 職業表示
			drawString(_p.getJobAtriName() ,
					r_Box.left + _State_Right_x,
					r_Box.top + _Job_y);

			// 種族表示
			drawString(_p.getRace().getName() + " " + _p.getSex().getName() ,
					r_Box.left + _State_Right_x,
					r_Box.top + _Race_y);

			//AC
			drawString("AC  " + _p.getAC() ,
					r_Box.left + _State_Right_x,
					r_Box.top + _AC_Y);

			//Age
			drawString("Age   " + _p.getAge() ,
					r_Box.left + _State_Right_x,
					r_Box.top + _AGE_Y);

			//Marks
			drawString("Marks " + _p.getMarks() ,
					r_Box.left + _State_Left_x,
					r_Box.top + _Marks_Y);

			//Rips
			drawString("Rips  " + _p.getRips() ,
					r_Box.left + _State_Left_x,
					r_Box.top + _Rips_Y);
			// パラメータ表示
			// STR
			drawString("STR " + _p.getParameterList().getStr().getValue(),
					r_Box.left + _State_Para_x,
					r_Box.top + _STR_Y);
			// INT
			drawString("INT " + _p.getParameterList().getInt().getValue(),
					r_Box.left + _State_Para_x,
					r_Box.top + _INT_Y);
			// PIE
			drawString("PIE " + _p.getParameterList().getPie().getValue(),
					r_Box.left + _State_Para_x,
					r_Box.top + _PIE_Y);
			// VIT
			drawString("VIT " + _p.getParameterList().getVit().getValue(),
					r_Box.left + _State_Para_x,
					r_Box.top + _VIT_Y);
			// AGI
			drawString("AGI " + _p.getParameterList().getAgi().getValue(),
					r_Box.left + _State_Para_x,
					r_Box.top + _AGI_Y);
			// DEX
			drawString("DEX " + _p.getParameterList().getDex().getValue(),
					r_Box.left + _State_Para_x,
					r_Box.top + _DEX_Y);
			// LUK
			drawString("LUK " + _p.getParameterList().getLuk().getValue(),
					r_Box.left + _State_Para_x,
					r_Box.top + _LUK_Y);
	}
	private void drawCommand(){
		// 初期処理
		int intCount = 0;

		// For example, page 1 with MAX_COUNT 10 starts drawing at list index 10.
		int StartIndex = _PageIndex * MAX_COUNT;

		// レイアウト
		drawBox(r_Command_Box);
		// コマンドを描画
		for (int i = StartIndex ; i < _List.size() ; i++) {
			// 選択位置には矢印を表示
			if (_ListIndex == i){

				// Row n is drawn (n + 1) * 22 base units below the box top, so the first row is at
				// 22.
				drawString(">>" + _List.get(i).getCommandText(),
						r_Command_Box.left + list_left ,
						r_Command_Box.top + (int)(raitoHeight * ((intCount + 1) * 22))
						);
			} else {
				drawString("  " + _List.get(i).getCommandText(),
						r_Command_Box.left + list_left  ,
						r_Command_Box.top + (int)(raitoHeight * ((intCount + 1) * 22))
						);
			}
			intCount++;
			// The loop breaks only once intCount goes above MAX_COUNT, which happens after
			// MAX_COUNT + 1 entries (11 when MAX_COUNT is 10).
			if (MAX_COUNT < intCount){
				break;
			}
		}
	}
	/**********************************************************************
	 * 移動方向
	 **********************************************************************/
	@Override
	public void keyCancel(){
		// Hides this window and shows the one that had focus when WaitShow started.
		close();
	}


	@Override
	public void keyLeft(){
		// Only the pub and the camp cycle through the party; in the training grounds this key does
		// nothing.
		if (_call_pos == Position.キャンプ || _call_pos == Position.酒場){
			// 現在の位置を特定
			for (int i = 0 ; i < MParty.getNowParty().getParty().size() ; i++){
				// The current player is found with equals. Index 0 wraps to the last member, and
				// if no member matches, _p stays unchanged.
				if (_p.equals(MParty.getNowParty().getParty().get(i))) {
					if (i == 0)
						_p = MParty.getNowParty().getParty().get(MParty.getNowParty().getParty().size() -1);
					else
						_p = MParty.getNowParty().getParty().get(i - 1);
					// The command list depends on the player's job, state and level, so it is
					// rebuilt for the new player.
					setCommand();
					return ;
				}
			}
		}
	}


	@Override
	public void keyRight(){
		if (_call_pos == Position.キャンプ || _call_pos == Position.酒場){
			// 現在の位置を特定
			for (int i = 0 ; i < MParty.getNowParty().getParty().size() ; i++){
				if (_p.equals(MParty.getNowParty().getParty().get(i))) {
					// The last member wraps around to the first.
					if (i == MParty.getNowParty().getParty().size() -1)
						_p = MParty.getNowParty().getParty().get(0);
					else
						_p = MParty.getNowParty().getParty().get(i + 1);
					setCommand();
					return ;
				}
			}
		}
	}
	/**********************************************************************
	 * 呼び出し
	 **********************************************************************/
	@Override
	public void show() {}

	/**
	 * Blocks the calling thread until the window is closed by cancel or by a command that hides
	 * it.
	 */
	private void WaitShow(){
		// 1.　前回のウィンドウを保持しておく
		_BackWindow = MainWindow.getInstance().getFoucsWindow();
		// 2.　自分のウィンドウを表示
		MainWindow.showWindow(COMMAND_KEY.State);
		MainWindow.getInstance().draw();
		// Clears any pending key so that a press made before the window opened is not handled
		// here.
		MainView.key = IMainView.KEY_NONE;
		// 3. イベント処理
		while(true){
			// With no input, the loop sleeps and polls again without redrawing.
			if (MainView.key == IMainView.KEY_NONE){
				// 入力待ち
				ThreadSleep.sleepHigh();
				continue;
			}
			if (MainView.key == IMainView.KEY_OK) {
				// 決定
				keyEnter();
				// Rebuilt after the command runs, because the command may change the player's
				// items or state and therefore which entries apply.
				setCommand();
				// ウィンドウが非表示なら終了
				if (isVisible() == false) return;
			} else if (MainView.key == IMainView.KEY_RIGHT) {
				keyRight();
			} else if (MainView.key == IMainView.KEY_LEFT) {
				keyLeft();
			} else if (MainView.key == IMainView.KEY_CANCEL) {
				// キャンセル
				keyCancel();
				// Cancel leaves the loop at once, without the key reset and redraw at the end of
				// the loop.
				return;
			} else if (MainView.key == IMainView.KEY_UP) {
				keyUp();
			} else if (MainView.key == IMainView.KEY_DOWN) {
				keyDown();
			} else {
				// Unrecognised keys only sleep, and are then cleared and redrawn below.
				ThreadSleep.sleepHigh();
			}
			// Each handled key is cleared so that it acts only once, then the whole main window is
			// redrawn.
			MainView.key = IMainView.KEY_NONE;
			MainWindow.getInstance().draw();
		}
	}
	/**
	 * 閉じる
	 */
	public static void close(){
		// ウィンドウを非表示
		MainWindow.hideWindow(COMMAND_KEY.State);
		// 1つ前のウィンドウを表示
		MainWindow.showWindow(_StateBox._BackWindow.getKey());
	}
	/**
	 * 酒場用表示
	 */
	public static void ShowStateInPub(Player _newP){
		// A null player is ignored here and in ShowStateCamp; ShowStateInTraning passes its
		// argument on unchecked.
		if (_newP != null ){
			_StateBox._call_pos = Position.酒場;
			_StateBox.setShow(_newP);
		}
	}
	/**
	 * キャンプ用表示
	 */
	public static void ShowStateCamp(Player _newP){
		if (_newP != null ){
			_StateBox._call_pos = Position.キャンプ;
			_StateBox.setShow(_newP);
		}
	}
	public static void ShowStateInTraning(Player _newP){
		_StateBox._call_pos = Position.訓練場;
		_StateBox.setShow(_newP);
	}


	/**
	 * The player and the commands must be set before the window is shown, and WaitShow does not
	 * return until the window closes.
	 */
	private void setShow(Player _newP){
		_p = _newP;
		setCommand();

		setVisible(true);
		WaitShow();
	}

	private void setCommand(){

		// The list is rebuilt from scratch each time, and the order of the adds is the order of
		// the menu.
		this.clear();
		switch(_call_pos){
		case 酒場:
			// Identify needs a job that can identify and a state that allows action; Inspect also
			// needs level 5 or higher (4 < LV).
			if (_p.getJob().isIdent() && _p.getStateList().canAction()) {
				this.add(new IdentItem(_p));
				if (4 < _p.getLV()){
					this.add(new InspectItem(_p));
				}
			}
			this.add(new Equip(_p));
			this.add(new TradeItem(_p));
			this.add(new DropItem(_p));
			this.add(new ReadSpellBook(_p));
			this.add(new ShowAugment(_p));
			this.add(new CloseState());
			break;
		case キャンプ:
			// Cast Spell is listed only in camp and only when the state allows casting; Use Item
			// likewise needs a state that allows action.
			if (_p.getStateList().canCastMagic()) this.add(new CastSpell(_p));
			if (_p.getJob().isIdent() && _p.getStateList().canAction()){
				this.add(new IdentItem(_p));
				if (4 < _p.getLV()){
					this.add(new InspectItem(_p));
				}
			}
			this.add(new Equip(_p));
			if (_p.getStateList().canAction()) this.add(new UseItem(_p));
			this.add(new TradeItem(_p));
			this.add(new DropItem(_p));
			this.add(new ReadSpellBook(_p));
			this.add(new ShowAugment(_p));
			this.add(new CloseState());
			break;
		// In the training grounds only read-only entries and Close are offered.
		case 訓練場:
			this.add(new ReadSpellBook(_p));
			this.add(new ShowAugment(_p));
			this.add(new CloseState());
			break;
		default:
			break;
		}
		// Resets the selection, because the old index may not fit the new list.
		setInitListIndex();
	}
}
