/*
 * Shows modal, multi-page text messages on one shared window and blocks the calling thread until
 * each page is dismissed, either by a key or, during battle with a nonzero wait type, by a timed
 * pause. The wait type, the pause length derived from it, the battle flag and the wait flag are
 * static, so every caller shares them. Show remembers the focused window, focuses and shows this
 * one, draws and waits on each page by polling MainView.key, then hides this window and hands
 * focus back.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.IMainView;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;

public  class MessageBox extends WindowBase {
    /**
     * Created eagerly; every static method works on this single instance.
     */
    private static MessageBox _box=new MessageBox();

    public static int KEY_ON=0;
    public static int _WaitType=0;
    private static int _WaitCount=0;
    private static boolean _isBattle=false;
    private static boolean _wait=false;
    

    /**
     * Storing the type here also recomputes the pause length, whereas writing the public field
     * directly leaves _WaitCount at its old value.
     */
    static public void setWaitType(int value){
    	_WaitType=value;
    	_box.setWaitCount();
    }
    
    static public void setBattling(){
    	_isBattle=true;
    }
    
    static public void setBattleEnd(){
    	_isBattle=false;
    }
    

    static public int  getWaitType(){
    	return	_WaitType;
    }
    

    private void setWaitCount(){
    	// Types 0 to 4 map to 0, 500, 1000, 2000 and 3000, so type 2 gives 1000; any other value
    	// leaves _WaitCount unchanged.
    	switch (_WaitType){
	    	case 0:
	    		_WaitCount=0;
	    		return;
	    	case 1:
	    		_WaitCount=500;
	    		return;
	    	case 2:
	    		_WaitCount=1000;
	    		return;
	    	case 3:
	    		_WaitCount=2000;
	    		return;  
	    	case 4:
	    		_WaitCount=3000;
	    		return;  
	    		
    	}
    	
    }

	  public static MessageBox getInstance(){
	    	return _box;
	    }
	  

	    protected MessageBox() {
			this.commandKey = COMMAND_KEY.Msg;
		}
	  
	  public static void Show(StringBuilder msg){
      	Show(msg.toString());
      }
	  /**
	   * Raises the static flag only for the duration of this call, so the page waits for a key
	   * even in battle; it is cleared afterwards so later calls use battle timing again.
	   */
	  public static void ShowWait(String msg){
    	  _wait=true;
    	  Show(msg);
    	  _wait=false;
      }
      @Override
    public void setOrientationLocation(){
  		// Centers the frame horizontally: if screenWidth is 800, raitoWidth is 1 and WIDTH is 600,
  		// left is 400 - 300 = 100 and right is 700.
  		leftOrigin =  screenWidth/2-(int)(raitoWidth * WIDTH / 2.0F);

  		if( orientation == Configuration.ORIENTATION_PORTRAIT){
  			topOrigin = TOP_PORTRAIT;
  		}else{
  			topOrigin = TOP_LANDSCAPE;
  		}
  		int xx = (int)(leftOrigin +  raitoWidth * WIDTH);
  		frame.set(leftOrigin , 
  				(int) ((topOrigin * raitoHeight) ), 
  				xx, 
  				(int) ((topOrigin + HEIGHT )  * raitoHeight )); 
        
      }
	    public void draw() {
	    	
	    	super.draw(); 
	    	
	        if( isVisible){
	            
	            int _Left_Center=(frame.right-frame.left)/2;
	            // Line height is derived from the measured width of one marker string times 1.1,
	            // not from font metrics.
	            int _ListItemHeight=(int) (paintDraw.measureText(Main.getStringByName("mark_a"))*1.1);
	            // '|' splits a page into lines, each centered on its own; line i sits (i+2) line
	            // heights below the frame top, so "A|B" puts A at 2h and B at 3h.
	            String[] _msg=text.split("\\Q|\\E");
	            for(int i=0;i<_msg.length;i++){
	                int yy=(i+2)*_ListItemHeight;                      
	                float xx=paintDraw.measureText(_msg[i])/2;               
	                canvas.drawText(_msg[i], frame.left+_Left_Center-xx, frame.top+ yy, paintDraw);
	            } 
	            
	        }
	    }
	    
	    public static void Show(String msg) {
	    	IWindowBase b = MainWindow.getInstance().getFoucsWindow();
	    	

			MainWindow.setFoucsWindow(COMMAND_KEY.Msg);
			MainWindow.getInstance().get(COMMAND_KEY.Msg).show();
	    	
	        String[] _Message;
	        if (msg==null ){
	        	msg="";
	        }
	       
	        
	        //＠＠で区切って１ページずつ表示する。
	        _Message=msg.split("\\Q@@\\E");
	       
	        
	        for(int i=0;i<_Message.length;i++){
		       
		        _box.setText(_Message[i]);
		        MainWindow.getInstance().draw();

					// Cleared before waiting so a key pressed on an earlier page cannot skip this
					// one.
					MainView.key=IMainView.KEY_NONE;
		        while (MainView.key==IMainView.KEY_NONE){
		        	if( _wait){
		        		ThreadSleep.sleepNormal();
		        	}else if (_isBattle & 0 < _WaitType ){//戦闘中のみ。
		        		ThreadSleep.sleep(_WaitCount);
		            	break;
		            }
		            else{
		            	ThreadSleep.sleepNormal();
		            }
		        }
		        // An orientation change also ends this page's wait; the window is redrawn for the
		        // new layout before the next page.
		        if (MainView.key==IMainView.KEY_changeOrientation){
	                MainView.key=IMainView.KEY_NONE;
		            MainWindow.getInstance().draw();
		        }
		        MainView.key=IMainView.KEY_NONE;
	        }
	        // Runs once after the last page, so multi-page messages keep this window up between
	        // pages.
	        MainWindow.hideWindow(b);

	    }

	    static public void ShowRes(int value){
	    	Show(Main.getStringRes(value));
	    }
	    
	    static public void ShowRes(String value){
	    	Show(Main.getStringByName( value));
	    }

}
