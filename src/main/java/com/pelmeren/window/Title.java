/*
 * Paints the start-up screen once onto a SurfaceHolder: a black background, the logo bitmap, a
 * version line and two credit lines, then holds it for one second. Every position comes from the
 * canvas size at draw time, so setOrientationLocation has nothing to lay out.
 */
package com.pelmeren.window;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.SurfaceHolder;

import com.pelmeren.mainview.Main;
import com.pelmeren.roa.f.R;

public class Title extends WindowBase{

	@Override
	protected void setOrientationLocation() {
		
	}

	public void drawTitle(SurfaceHolder holder){		
		// lockCanvas and unlockCanvasAndPost bracket all drawing; nothing shows until the canvas
		// is posted.
		Canvas canvas = holder.lockCanvas();
        //定義
        Paint mPaint = new Paint();
        mPaint.setTypeface(Typeface.MONOSPACE);      
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(30);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);  //アンチエイリアス
        Paint mpainttitle = new Paint();
        mpainttitle.setColor(Color.BLACK);
        mpainttitle.setStyle(Paint.Style.FILL);
        
        canvas.drawRect(new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), mpainttitle);
        
        // 画像描画        
        
        
        Bitmap image=BitmapFactory.decodeResource(Main.getInstance().getResources(),R.drawable.pelmeren_logo);
        Rect src = new Rect();
        Rect dst = new Rect();
        
        
        
        

        src.left=0;
        src.top=0;
        src.bottom=image.getHeight();
        src.right=image.getWidth();
        
        // The logo spans from 1/6 to 5/6 of the width (800 wide: left 133, right 133+266+266=665)
        // and keeps its own pixel height, starting a quarter of the way down.
        dst.left = canvas.getWidth() / 6;
        dst.top = canvas.getHeight() / 4;
        dst.bottom = dst.top + image.getHeight();
        dst.right =
        		canvas.getWidth() / 6 + canvas.getWidth() / 3  + canvas.getWidth() / 3;
        
        canvas.drawBitmap(image, src, dst,null);

        
        

        //バージョン文言表示
        String strTitle = "Pelmeren";
        int sizeTitle = getTextWidth(mPaint,strTitle);
        mPaint.setTextSize(16);
        strTitle = "Ver " + Main.getVersionName();
        sizeTitle = getTextWidth(mPaint,strTitle);
        // Each text line is centred by subtracting half its measured width from the middle; lines
        // sit 70, 100 and 120 pixels below the vertical centre.
        canvas.drawText(strTitle,canvas.getWidth() / 2 - sizeTitle/2,canvas.getHeight() / 2 + 70,mPaint);
        
        
        
        // 制作者名とサイト
        mPaint.setTextSize(14);
        strTitle = "Example Studio";
        sizeTitle = getTextWidth(mPaint,strTitle);
        canvas.drawText(strTitle,canvas.getWidth() / 2 - sizeTitle/2,canvas.getHeight() / 2 + 100,mPaint);
        
        strTitle = "http://studio.example/";
        sizeTitle = getTextWidth(mPaint,strTitle);
        canvas.drawText(strTitle,canvas.getWidth() / 2 - sizeTitle/2,canvas.getHeight() / 2 + 120,mPaint);
        
        holder.unlockCanvasAndPost(canvas); 	
        
        try {
			// Blocks the calling thread for one second so the screen stays up before the caller
			// draws anything else.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sums the per-character widths; int += float drops the fraction at each step, so 9.6 and 9.6
	 * give 9, then 18.
	 */
	private int getTextWidth(Paint paint,String str){
		float widths[]=new float[str.length()];
    	int size=paint.getTextWidths(str, widths);
    	int sum = 0;
    	for (int i=0;i<size;++i){
    		sum += widths[i];
    	}
		return sum;
	}

}
