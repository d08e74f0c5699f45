/*
 * Base for the game's windows: it keeps screen metrics, scaling ratios, a frame rectangle, paints
 * and visibility and focus flags, and supplies default drawing and empty key handlers. Setup runs
 * through initSetData, which stores the holder and raw size and then calls setOrientation. That
 * picks width and height for the orientation, recomputes the ratios and calls the subclass's
 * setOrientationLocation to lay out frame. initPaint reads raitoWidth, so it must follow
 * initSetData, and the draw helpers need setCanvas first because they all draw on canvas.
 */
package com.pelmeren.window;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.SurfaceHolder;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.paint.PaindDraw;
import com.pelmeren.paint.PaintBackGround;
import com.pelmeren.paint.PaintDrawArgb;
import com.pelmeren.paint.PaintDrawLine;

public abstract class WindowBase implements IWindowBase{
	protected SurfaceHolder holder;
	/** 描画領域 */
	protected Rect frame = new Rect();
	protected int fontSize = 0;
	/**画面サイズ X */
	protected float originScreenWidth = 0;
	/**画面サイズ Y */
	protected float originScreenHeight = 0;
	/** 画面の向きに合わせた幅 */
	protected int screenWidth = 0;
	/** 画面の向きに合わせた高さ */
	protected int screenHeight = 0;
	/** 画面の拡張（縮小）率　横 */
	protected float raitoWidth = 0;
	/** 画面の拡張（縮小）率　縦 */
	protected float raitoHeight =0;
	/** 画面表示の縦横（横向き: 0 縦向き: 1)*/ 
	protected int orientation = 0;
	protected boolean isCancel = false; // 選択でキャンセル
	protected boolean isFoucs = false; // 現在フォーカスを持つ
	protected boolean isVisible = false; // 通常表示する
	protected String text = "";
	protected Paint paintDraw = PaindDraw.getInstance(); 
	protected Paint paintDrawLine = PaintDrawLine.getInstance();
	protected Paint paintDrawArgb = PaintDrawArgb.getInstance();
	protected Paint paintBackGround = PaintBackGround.getInstance();
	protected Canvas canvas;
	protected int leftOrigin;
	protected int topOrigin;
	/**
	 * Returned by getKey to identify the window; subclasses set it in their constructors,
	 * otherwise it stays EMPTY.
	 */
	protected COMMAND_KEY commandKey = COMMAND_KEY.EMPTY;
	/**
	 * 画面の向きに合わせて表示位置を設定する
	 */
	abstract protected void setOrientationLocation();

	@Override
	public void init(){
	}

	@Override
	public COMMAND_KEY getKey(){
		return commandKey;
	}

	
	/**
	 * Default drawing is only the framed box while visible; subclasses call it first, then add
	 * their content.
	 */
	@Override
	public void draw(){
		if(isVisible)
			drawBox(frame);
	}
	
	@Override
	public void initSetData(int newOrientation , SurfaceHolder newHolder,
			int width,int height){
		this.holder = newHolder;
		this.originScreenWidth = width;
		this.originScreenHeight = height;
		// The raw size must be stored first, because setOrientation derives screenWidth,
		// screenHeight and the layout from it.
		this.setOrientation(newOrientation);
		this.setSizeRaito();
	}
	
	@Override
	public void initPaint(){
		// Scales BASE_FONT_SIZE by the width ratio; before initSetData raitoWidth is 0, so the
		// font size would be 0.
		fontSize = (int)(BASE_FONT_SIZE*raitoWidth);
		this.paintDraw.setTextSize(fontSize);
		this.paintBackGround.setTextSize(fontSize);
		this.paintDraw.setAntiAlias(true);
		this.paintBackGround.setAntiAlias(true);
	}
	
	@Override
	public final void setOrientation(int newOrientation){
		this.orientation = newOrientation;
		// Portrait swaps the raw width and height into screenWidth and screenHeight; landscape
		// uses them as given.
		if(this.orientation == Configuration.ORIENTATION_PORTRAIT){
			// 縦向き
			screenWidth = (int)originScreenHeight;
			screenHeight = (int)originScreenWidth;
		}else{
			// 横向き
			screenWidth = (int)originScreenWidth;
			screenHeight = (int)originScreenHeight;
		}
		// The ratios use the unswapped raw size, so they stay the same across orientations; only
		// screenWidth, screenHeight and the layout change.
		setSizeRaito();
		setOrientationLocation();
		
	}
	

	@Override
	public void keyCancel(){

	}
	
	@Override
	public void keyDown(){
		
	}
	
	@Override
	public void keyEnter(){
		
	}

	@Override
	public void keyLeft(){
		
	}

	@Override
	public void keyRight(){
		
	}

	@Override
	public void keyUp(){
		
	}
	
	@Override
	public boolean isFoucs() {
		return isFoucs;
	}
	
	@Override
	public void setFoucs(){
		isFoucs = true;
	}
	
	@Override
	public void lostFoucs(){
		isFoucs = false;
	}
	
	@Override
	public void setText(String newText){
		text = newText;
	}
	
	@Override
	public void hide(){
		this.isVisible=false;
		this.isFoucs = false;
	}
	
	@Override
	public void show(){
		this.isVisible = true;
		this.isFoucs=true;
	}

	@Override
	public SurfaceHolder getHolder(){
		return holder;
	}	
	
	@Override
	public Paint getPaint(){
		return this.paintDraw;
	}

	@Override
	public float getRaitoHeight() {
		return this.raitoHeight;
	}

	@Override
	public float getRaitoWidth() {
		return this.raitoWidth;
	}


	@Override
	public String getText() {
		return text;
	}

	@Override
	public boolean isVisible() {
		return isVisible;
	}
	

	/**
	 * キャンバスを設定する 
	 * @param newCanvas
	 */
	@Override
	public void setCanvas(Canvas newCanvas){
		canvas = newCanvas;
	}
	
	/**
	 * 表示・非表示を設定する
	 * @param visible (true:表示)
	 */	
	@Override
	public void setVisible(boolean visible){
		// Hiding also drops focus, but showing does not grant it: callers call setFoucs
		// themselves, while show() sets both.
		this.isVisible = visible;
		if(this.isVisible==false){
			this.isFoucs = false;
		}
	}
	/**
	 * 背景を塗り、角丸の枠を表示する
	 * @param rect
	 */
	@Override
	public void drawBox(Rect rect){
		// 矩形描画
		canvas.drawRect(rect, paintBackGround);
		// The background fill comes first so the rounded border, radius 5 pixels, is drawn on top
		// of it.
		RectF rectF = new RectF(rect.left,rect.top,rect.right,rect.bottom);
		//ボーダー描画
		canvas.drawRoundRect (rectF,
				5,5,				// float rx, float ry, 
				paintDrawLine);

		
	}
	
	@Override
	/**
	 * 箱を表示する
	 * @param rect
	 */
	public void drawBoxArgb(Rect rect){
	
		// 矩形描画
		canvas.drawRect(rect, paintDrawArgb);
		// Draws the same rectangle twice, first with paintDrawArgb, then with paintDraw over it.
		canvas.drawRect(rect, paintDraw);
		
	}
	
	/**
	 * Rectの中央にテキストを描く
	 * @param rect
	 * @param str
	 */
	@Override
	public void drawTextRectCenter(Rect rect,String str){
		// x is the midpoint minus half the text width, so left 100, right 300 and 40-pixel text
		// give 180; the vertical midpoint is the text baseline, so the glyphs sit above it.
		canvas.drawText(str,
				rect.left + (rect.right - rect.left)/2 - this.paintDraw.measureText(str)/2,
				rect.top + (rect.bottom - rect.top)/2,
				this.paintDraw);
	}
	

	/**
	 * 基準サイズ 800×480 に対する拡大（縮小）率を設定する
	 */
    private void setSizeRaito() {
		// A raw width twice ORIGIN_WIDTH gives raitoWidth 2.0; windows multiply their base-unit
		// positions and sizes by these ratios.
		raitoWidth = originScreenWidth / ORIGIN_WIDTH;	
		raitoHeight = originScreenHeight / ORIGIN_HEIGHT;
	}
	
	/**
	 * 文字列を表示する
	 * @param text
	 * @param left
	 * @param top
	 */
	protected void drawString(String text,int left,int top){
		canvas.drawText(text, left, top, paintDraw);
	}
	
	/**
	 * 文字列を表示する
	 * @param text 表示する文字列
	 * @param point
	 */
	protected void drawString(String text,Point point){
		canvas.drawText(text, point.x, point.y, paintDraw);
	}
    
	



}
