/*
 * Declares the contract that every window in this package implements. It covers focus and
 * visibility state, setup through init and initSetData (orientation, surface holder and size),
 * handlers for the six keys, drawing helpers and the scale ratios. The constants give frame
 * origins for portrait and landscape, the picture size, a base font size and a reference 800 by
 * 480 screen.
 */
package com.pelmeren.window;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.pelmeren.command.COMMAND_KEY;

public interface IWindowBase {
	
	/**
	 * These origins are in pixels. The implementations shown add them unscaled as the top origin,
	 * or replace the left origin with their own scaled value.
	 */
	public static final int LEFT_PORTRAIT			= 25;			//	竖屏左边框的X轴坐标  
	public static final int TOP_PORTRAIT 			= 80;			//	竖屏左边框的Y轴坐标
	public static final int LEFT_LANDSCAPE			= 210;			//	横屏左边框的X轴坐标
	public static final int TOP_LANDSCAPE			= 80;			//	横屏左边框的Y轴坐标
	
	public static final int WIDTH					= 450;			//	画面宽度
	public static final int HEIGHT				= 240;			//	画面高度
	
	public static final float BASE_FONT_SIZE		= 18.0f;
	public static final float ORIGIN_HEIGHT			= 480.0f;		//	基本屏幕高度
	public static final float ORIGIN_WIDTH			= 800.0f;		//	基本屏幕宽度
	
	public void lostFoucs();	//	失去焦点
	
	public void setFoucs();		//	焦点得到
	
	public boolean isFoucs();		//	焦点
	
	public boolean isVisible();		//	可视
	
	public void show();				//	画面显示
	
	public void hide();				//	画面隐藏
	
	public void init();				//	初始化
	
	public void initSetData(int newOrientation, SurfaceHolder newHolder, int width, int height);	
									//	初始化本画面所需的数据	
	public void keyUp();			//	按上键

	public void keyDown();			//	按下键
	
	public void keyLeft();			//	左键
	
	public void keyRight();			//	右键
	
	public void keyEnter();			//	确定键
	
	public void keyCancel();		//	取消键
	
	public void drawTextRectCenter(Rect limit, String line);
	
	public void drawBox(Rect rect);
	
	public void drawBoxArgb(Rect rect);
	
	public void draw();				//	画面的画
	
	public void setVisible(boolean visible);	
	
	public COMMAND_KEY getKey();
	
	public void setText(String txt);
	
	public String getText();
	
	/**
	 * Implementations multiply design-unit x positions by this ratio, and y positions by
	 * getRaitoHeight, before adding the frame origin.
	 */
	public float getRaitoWidth();

	public float getRaitoHeight();
	
	public Paint getPaint();
	
	public void initPaint();
	
	public void setCanvas(Canvas canvas);
	
	public void setOrientation(int newOrientation);
	
	public SurfaceHolder getHolder();
}
