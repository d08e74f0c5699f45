package com.pelmeren.mainview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.castle.traning.CreateNewCharacterMenu;
import com.pelmeren.paint.PaintBackGround;
import com.pelmeren.window.IWindowBase;
import com.pelmeren.window.WindowBase;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Class MainWindow.
 */
public class MainWindow extends LinkedHashMap<COMMAND_KEY,IWindowBase>{
	
	/**
	 * Windows keyed by COMMAND_KEY. Iteration order is insertion order, which is also the draw
	 * order, bottom to top.
	 */
	private static final long serialVersionUID = 1L;

	/** The singleton instance. */
	private static MainWindow _lst = new MainWindow();

	private IWindowBase _FoucsWindow;//フォーカスの当たってるウインドウ
	
	private CreateNewCharacterMenu _CreateNewCharacter = CreateNewCharacterMenu.getInstance();
	
	private SurfaceHolder holder;
	
	private MainWindow(){}
	
	public static MainWindow getInstance() {
		return _lst;
	}
	
	private void initControl(){
		for (WindowBase w : new MainWindowList()) {
			// A repeated key replaces the stored window but keeps the position of the first
			// insertion.
			this.put(w.getKey(), w);
		}
	}
	
	/**
	 * Sets the new character name.
	 *
	 * @param strName the new new character name
	 */
	public static void setNewCharacterName(String strName){
	    _lst._CreateNewCharacter.setName(strName);
	}
	
	/**
	 * Inits the.
	 *
	 * @param newHolder the new holder
	 * @param w the w
	 * @param h the h
	 */
	public static void init(int iOrientation,SurfaceHolder newHolder,int w,int h){
		_lst.initControl();
		_lst.setWindowSizeLocateInit(iOrientation,newHolder,w,h);
	}
	
	/**
	 * This reuses the holder stored by init, so init must have run first. Unlike init, it does not
	 * call each window's init().
	 */
	public static void initSize(int iOrientation,int w,int h){
		for(Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()){
			i.getValue().initSetData(iOrientation,_lst.holder,w,h);
			i.getValue().initPaint();
		}
	}
	
	/**
	 * Sets the window size locate init.
	 *
	 * @param newHolder the new window size locate init
	 * @param w the w
	 * @param h the h
	 */
	private void setWindowSizeLocateInit(int iOrientation,SurfaceHolder newHolder,int w,int h){
		holder = newHolder;
		for(Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()){
			i.getValue().initSetData(iOrientation,holder,w,h);
			i.getValue().init();
			i.getValue().initPaint();
		}
	}
	
	public static void changeOrientation(int iOrientation){
		for (Map.Entry<COMMAND_KEY, IWindowBase> i: _lst.entrySet()) {
			i.getValue().setOrientation(iOrientation);
		}
		_lst.draw();
	}
	
	/**
	 * Hide window.
	 */
	public static void hideWindow(){
		// This assumes a window has focus. It hides that window without choosing a new focus.
		_lst._FoucsWindow.lostFoucs();
		_lst._FoucsWindow.hide();
	}
	
	/**
	 * Hide window.
	 *
	 * @param key the key
	 */
	public static void hideWindow(COMMAND_KEY key){
		// Focus and screen are left as they are. The caller must redraw or refocus.
		_lst.get(key).lostFoucs();
		_lst.get(key).hide();
	}
	
	/**
	 * This hides the currently focused window, not b, then focuses b and redraws.
	 */
	public static void hideWindow(IWindowBase b){
		_lst._FoucsWindow.lostFoucs();
		_lst._FoucsWindow.hide();
		_lst.setFoucsWindow(b);
		_lst.draw();
	}
	
	/**
	 * Show window.
	 *
	 * @param key the key
	 */
	public static void showWindow(COMMAND_KEY key){
		// Focus is set before show. A key that is absent from the map fails here, so init must
		// have run.
		_lst.setFoucsWindow(_lst.get(key));
		_lst.get(key).show();
		_lst.draw();
	}
	
	/**
	 * Sets the foucs window.
	 *
	 * @param key the new foucs window
	 */
	public static void setFoucsWindow(COMMAND_KEY key){
		_lst.setFoucsWindow(_lst.get(key));
	}
	
	/**
	 * Sets the foucs window.
	 *
	 * @param newWindow the new foucs window
	 */
	public void setFoucsWindow(IWindowBase newWindow){
		// Every window loses focus first, so at most one holds it. A null argument leaves none
		// focused.
		for(Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()){
			i.getValue().lostFoucs();
		}
		if (newWindow != null)
			newWindow.setFoucs();
		_FoucsWindow = newWindow;
	}
	
	public IWindowBase getFoucsWindow() {
		return _FoucsWindow;
	}
	
	/**
	 * Draws every window to the screen and to the off-screen canvas.
	 */
	public void draw() {
		// lockCanvas returns null while the surface is unavailable. In that case the off-screen
		// canvas is not updated either.
		Canvas c = holder.lockCanvas();
		if (c != null) {
			for (Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()) {
				i.getValue().setCanvas(c);
				i.getValue().draw();
				// Each window draws twice, once to the screen and once to the off-screen canvas.
				// Its canvas is left pointing at the off-screen one.
				i.getValue().setCanvas(drawCanvas);
				i.getValue().draw();
			}
			holder.unlockCanvasAndPost(c);
		}
	}
	
	public void clearTitle() {
		Canvas c = holder.lockCanvas();
		Paint p = PaintBackGround.getInstance();
		// Covers the whole surface with the background paint. As in draw, nothing is drawn while
		// the surface is unavailable.
		if (c != null) {
			c.drawRect(new Rect(0, 0, c.getWidth(), c.getHeight()), p);
			holder.unlockCanvasAndPost(c);
		}
	}

	private Canvas drawCanvas;
	
	public void setDrawCanvas(Canvas c) {
		drawCanvas = c;
	}
	
	public void drawCanvas(Canvas c) {
		if (c != null) {
			for (Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()) {
				// The windows keep canvas c after this, until the next draw.
				i.getValue().setCanvas(c);
				i.getValue().draw();
			}
		}
	}

}
