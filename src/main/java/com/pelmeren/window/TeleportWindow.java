/*
 * Lets the player pick a relative teleport offset on three axes and, once confirmed, moves a
 * Locate there if the map allows it. ShowTeleport resets the offsets, copies the caller's
 * position, shows the window and waits in LoopKey. While it waits, keyUp and keyDown move the
 * cursor over the floor, east-west and north-south rows, and keyLeft and keyRight change that
 * row's offset. The single instance _lst holds the offsets that the key handlers set and
 * ShowTeleport reads.
 */
package com.pelmeren.window;

import android.graphics.Point;

import com.pelmeren.Locate;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.Result;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.map.MapData;

public class TeleportWindow extends CommandList {
	/**
	 * Single instance with a private constructor, so ShowTeleport, getInstance and the key
	 * handlers all share these offset fields.
	 */
	private static TeleportWindow _lst = new TeleportWindow();
	private Locate _newLocate;
	/**
	 * Bounds every offset to -20..20: keyRight stops at 20, keyLeft stops at -20.
	 */
	private final int SIZE_LIMIT = 20;
	/** 表示区域の開始Y座標 */
	final int __top = 80;
	/** 表示区域の開始X座標 */
	final int __left = 250;
	/** 表示区域の幅 */
	final int __width = 250;
	/** 表示区域の高さ */
	final int __height = 500;
	private Point __label_x;
	private Point __label_y;
	private Point __label_z;
	private Point __value_x;
	private Point __value_y;
	private Point __value_z;
	
	private int z=0; // 座標の直接入力用Z
	private int x=0; // 座標の直接入力用X
	private int y=0; // 座標の直接入力用Y
	/**
	 * Pixel gap between the z, x and y rows: 20 base units scaled by raitoHeight, matching the
	 * 40/60/80 rows in setOrientationLocation.
	 */
	private int _label_Height = 0;
	
	private TeleportWindow(){
		super();
		commandKey = COMMAND_KEY.Teleport;
	}

	public static TeleportWindow getInstance(){
		return _lst;
	}
	
	/**
	 * テレポート魔法を表示する
	 * @return 0:実行 -1:中止
	 */
	public static int ShowTeleport(Locate nowLocate){
		
		int result;
		// 座標の初期化
		_lst.z = 0;
		_lst.x = 0;
		_lst.y = 0;						
		// Builds a fresh Locate from the current floor, X and Y, so the offsets reach nowLocate
		// only through Teleport after MapData.isTeleport accepts the target.
		Locate _newLocate = _lst._newLocate
			= new Locate(nowLocate.position,nowLocate.floor,nowLocate.X,nowLocate.Y);
		
		// 現在のフォーカスウィンドウを取得する
		IWindowBase focusWindow = MainWindow.getInstance().getFoucsWindow();
		
		// 魔法表示
		MainWindow.showWindow(COMMAND_KEY.Teleport);
		
		Result _result = _lst.LoopKey();
		if(_result == Result.ok){
			// 座標を計算
			_newLocate.floor += _lst.z;
			_newLocate.X += _lst.x;
			_newLocate.Y += _lst.y;
			// Wraps X and Y onto a 20-wide grid; Java's % keeps the sign, so negatives get 20
			// added. Example: X=3 with x=-5 gives -2, then 18; X=15 with x=8 gives 23, then 3. The
			// floor is not wrapped.
			_newLocate.X %= 20;
			_newLocate.Y %= 20;
			if(_newLocate.X < 0)
				_newLocate.X += 20;
			if(_newLocate.Y < 0)
				_newLocate.Y += 20;
			
			// Both branches return 0, so 0 means the spell was confirmed, not that the move
			// happened.
			if(MapData.isTeleport(_newLocate)){
				nowLocate.Teleport(_newLocate);				
				MessageBox.ShowRes("casted");
			}else{
				MessageBox.ShowRes("not_teleport");				
			}
			result = 0;
		}else{
			result = -1;
		}
		// Hands back the window that had focus before showWindow, on both the ok and the cancel
		// path.
		MainWindow.hideWindow(focusWindow);
		return result;
	}
	

	@Override
	public void init(){
		super.init();
		// コマンド表示
		add(new Empty("",0));
		add(new Empty("",0));
		add(new Empty("",0));
		// The three empty entries are the rows for z, x and y that _ListIndex 0, 1 and 2 select.
		_label_Height = (int)(raitoHeight*20); 
		_ListIndex = 0;
	}
	
	@Override
	protected void setOrientationLocation() {
		// 表示位置を設定する
		super.setOrientationLocation();
		// Labels sit 40 and values 110 base units right of the command area, on rows at 40 (z), 60
		// (x) and 80 (y), all scaled by the ratios.
		__label_z  = new Point(_command.left + (int)(raitoWidth*40),
				frame.top + _command.top + (int)(raitoHeight*40));
		__value_z  = new Point(_command.left + (int)(raitoWidth*110),
				frame.top + _command.top + (int)(raitoHeight*40));
		__label_x = new Point(_command.left + (int)(raitoWidth*40),
				frame.top + _command.top + (int)(raitoHeight*60));
		__value_x = new Point(_command.left + (int)(raitoWidth*110),
				frame.top + _command.top + (int)(raitoHeight*60));
		__label_y = new Point(_command.left + (int)(raitoWidth*40),
				frame.top + _command.top + (int)(raitoHeight*80));
		__value_y  = new Point(_command.left + (int)(raitoWidth*110),
				frame.top + _command.top + (int)(raitoHeight*80));
		
	}
	
	public Locate getTeleportNewLocate(){
		return _newLocate;
	}
	
	@Override
	public void draw() {
	
		if(isVisible == true){
			super.drawBox(frame);
		}
		if(isVisible){
			// Zero shows the second direction, e.g. z=0 reads up; the number is the absolute
			// offset, so z=-3 reads up 3.
			if(z>0){
				drawString(Main.getStringByName("down"),__label_z.x,__label_z.y);
			}else{
				drawString(Main.getStringByName("up"),__label_z.x,__label_z.y);	
			}
			if(x>0){
				drawString(Main.getStringByName("east"),__label_x.x,__label_x.y);
			}else{
				drawString(Main.getStringByName("west"),__label_x.x,__label_x.y);				
			}
			if(y>0){
				drawString(Main.getStringByName("south"),__label_y.x,__label_y.y);
			}else{
				drawString(Main.getStringByName("nouth"),__label_y.x,__label_y.y);				 
			}
			drawString(Integer.toString(Math.abs(z)),__value_z.x,__value_z.y);
			drawString(Integer.toString(Math.abs(x)),__value_x.x,__value_x.y);
			drawString(Integer.toString(Math.abs(y)),__value_y.x,__value_y.y);
			// The arrow sits _ListIndex rows below the z row, so index 2 lands on the y row.
			drawString(_Arrow,
					_command.left,
					__label_z.y+_ListIndex*_label_Height);	
		}
	}
	
	@Override
	public void keyCancel(){
		setVisible(false);
	}
	
	@Override
	public void keyEnter(){
	}
	
	@Override
	public void keyUp(){
		if(_ListIndex > 0){
			_ListIndex--;
			if(_ListIndex < 0){
				_ListIndex = 0;
			}
		}
	}
	
	@Override
	public void keyDown(){
		if( _ListIndex < getListCount() - 1){
			_ListIndex++;
			
		}
	}

	@Override
	public void keyRight(){
		// Index 0 changes the floor offset, 1 east-west and 2 north-south.
		switch(_ListIndex){
		case 0 :
			if(z < SIZE_LIMIT){
				z++;
			}
			break;
		case 1 :
			if(x < SIZE_LIMIT){
				x++;
			}
			break;
		case 2 :
			if(y < SIZE_LIMIT){
				y++;
			}
			break;
		}
	}
	
	@Override
	public void keyLeft(){
		switch(_ListIndex){
		case 0 :
			if(-1 * SIZE_LIMIT < z){
				z--;
			}
			break;
		case 1 :
			if(-1 * SIZE_LIMIT  < x){
				x--;
			}
			break;
		case 2 :
			if(-1 * SIZE_LIMIT < y){
				y--;
			}
			break;
		}		
	}	
	

}
