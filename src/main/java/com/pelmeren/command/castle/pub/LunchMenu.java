/*
 * Singleton list of the lunches the pub offers, opened by Lunch after it sets the current player.
 * setLunchMenu rebuilds the entries from the food master list. It keeps only foods for which
 * EventItemList reports the event item matching the food's recipe level, and stores how many it
 * kept in Count. keyEnter charges the party gold for the highlighted food, feeds the current
 * player and returns to the pub. draw adds a sub-window with that food's price, filling and
 * effects, placed by setOrientationLocation.
 */
package com.pelmeren.command.castle.pub;

import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;

import com.pelmeren.augment.IAugment;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.food.Food;
import com.pelmeren.food.FoodMasterList;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

/**
 * 昼食のリスト
 *
 */
public class LunchMenu extends CommandList {
	/**
	 * Created eagerly, so the constructor's setLunchMenu runs when the class is initialised; Lunch
	 * rebuilds the list again before each visit.
	 */
	private static LunchMenu singleton = new LunchMenu();
	
	/// 要素数が0ならエラー
	public static int Count = 0;
	
	/// ウィンドウ座標　左
	private final int WINDOW_LEFT = 0;
	/// ウィンドウ座標　上
	private final int WINDOW_TOP = 250;
	/// ウィンドウ幅
	private final int WINDOW_WIDTH = 450;
	/// ウィンドウ高
	private final int WINDOW_HEIGHT = 80;

	
	/// 値段表示の位置(横位置)
	private final int POS_X_PRICE = 20;
	/// 値段表示の位置(縦位置)
	private final int POS_Y_PRICE = 20;
	/// 腹持ち
	private final int POS_X_FILLING = 200;
	///	腹持ち
	private final int POS_Y_FILLING = 20;
	///効果
	private final int POS_X_EFFECT = 10;
	///効果
	private final int POS_Y_EFFECT = 40;


	/// 値段表示位置点
	private Point pricePos = new Point();
	/// 腹持ち
	private Point fillingPos = new Point();
	/// 効果
	private Point effectPos = new Point();
	/// サブウィンドウ矩形
	private Rect windowSub = new Rect();
	
	
	/**
	 * 初期化
	 */
	private LunchMenu(){
		commandKey = COMMAND_KEY.LunchMenu;
		setLunchMenu();
	}
	
	/**
	 * インスタンス取得
	 * @return LunchMenu
	 */
	public static LunchMenu getInstance(){
		return singleton;
	}
	
	@Override
	public void init(){
		super.init();
		setOrientationLocation();
	}

	/**
	 * 昼食の表示位置を選択（縦・横で変更）
	 */
	@Override
	protected void setOrientationLocation(){
		//オリエンテーションの値に応じて処理を変更
		super.setOrientationLocation();
		// Both orientations scale the design-space constants by the ratios in the same way. For
		// example, with both ratios at 2.0 and zero origins, windowSub spans left 0, top 500,
		// right 900 and bottom 660, and pricePos lands at (40, 540).
		if(orientation == Configuration.ORIENTATION_PORTRAIT){
			windowSub.left = leftOrigin + (int)(raitoWidth * WINDOW_LEFT);
			windowSub.top = topOrigin + (int)(raitoHeight * WINDOW_TOP);
			windowSub.right = windowSub.left + (int)(raitoWidth * WINDOW_WIDTH); 
			windowSub.bottom = windowSub.top + (int)(raitoHeight * WINDOW_HEIGHT);
		}else{
			windowSub.left = leftOrigin + (int)(raitoWidth * WINDOW_LEFT);
			windowSub.top = topOrigin + (int)(raitoHeight * WINDOW_TOP);
			windowSub.right = windowSub.left + (int)(raitoWidth * WINDOW_WIDTH); 
			windowSub.bottom = windowSub.top + (int)(raitoHeight * WINDOW_HEIGHT);
		}
		//スクリーンに合わせて座標変換
		pricePos.set(
				windowSub.left + (int)(raitoWidth * POS_X_PRICE), 
				windowSub.top + (int)(raitoHeight * POS_Y_PRICE));
		
		fillingPos.set(
				windowSub.left + (int)(raitoWidth * POS_X_FILLING),
				windowSub.top + (int)(raitoHeight * POS_Y_FILLING));
		
		effectPos.set(
				windowSub.left + (int)(raitoWidth * POS_X_EFFECT),
				windowSub.top + (int)(raitoHeight * POS_Y_EFFECT));
	}
	
	/**
	 * 各種項目を追加
	 */
	public void setLunchMenu(){
		// Clearing first stops repeated calls from duplicating entries, and Count is reset with it
		// so it matches the number of foods added in this pass.
		clear();
		Count = 0;
		//昼食リストから取得
		for(IFixData fixData : FoodMasterList.getInstance().values()) {
            // Each master entry is cast to Food, so the master list has to hold only Food values.
            Food e = (Food) fixData;
			//食べる許可が出たら追加
			if(EventItemList.getInstance().hasEventItem(e.getRecipLv())){
				Count++;
				add(e);
			}
		}
	}
	
	//keyEnter
	@Override
	public void keyEnter(){
		//戻るが選択されるとプライベートな処理
		if(-1 < _ListIndex && get(_ListIndex).getCommandText().equals(Main.getStringByName("back"))){
			get(_ListIndex).execute();
		//昼食が選択された時の処理
		}else{
			Food f = (Food)get(_ListIndex);
			//選択肢のどれかが選ばれている
			if(-1 < _ListIndex)
			{
				//所持金が足りる
				if(Gold.hasGold(f.getPrice()))
				{  
					// The member fed is the one Lunch stored with MParty.SetCurrPlayer, while the
					// price comes out of the shared party gold.
					Player p = MParty.GetCurrPlayer();
					//食事を与える
					p.eatLunch(f.getID());
					//お金を減らす
					Gold.addGold(-f.getPrice());
					//昼ごはんを食べる
					Chronicles.addCount(ChronicleEnum.LUNCH_COUNT, 1);
					
					MessageBox.Show(Main.getFormattedText("lunch_eating", p.getName(), f.getName()));
					// After a meal the menu goes straight back to the pub. When gold is short, the
					// menu stays open and the message shows the current gold.
					keyCancel();
				}else	//所持金が足りない
				{
					MessageBox.Show(Main.getFormattedText("enough_money",  Gold.getGold()));
				}
			}
		}
	}

	/**
	 * 描画
	 */
	@Override
	public void draw(){
		super.draw();
		if(isVisible){
			//0件はない筈だけど
			if(-1 < _ListIndex){
				drawBox(windowSub);
				Food f = (Food)get(_ListIndex);
				//値段
				drawString(Main.getStringByName("lunch_price") + Integer.toString(f.getPrice()), pricePos);
				//腹持ち
				drawString(Main.getStringByName("lunch_fiiling") + Integer.toString(f.getFilling()), fillingPos);
				//効果
				ArrayList<IAugment> fl = f.getFoodAugment();
				int i = 0;
				for(IAugment e : fl){
					// Each effect gets its own line, spaced by the command row's bottom: with
					// effectPos.y 580 and _command.bottom 40, the effects land at 620, 660 and so
					// on.
					drawString(e.getComment(), effectPos.x, effectPos.y + _command.bottom * (i+1));
					i++;
				}
			}
		}
	}
	
	/**
	 * 酒場へ戻る
	 */
	@Override
	public void keyCancel(){
		// The lunch window is hidden before the pub window is shown, which returns the player to
		// the pub they came from.
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.PUP);
	}
}
