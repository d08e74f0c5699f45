/*
 * Shows short modal messages on a small shared window near the top of the screen and blocks the
 * caller until each page is dismissed by a key or, in battle with a nonzero wait type, by a timed
 * pause. Wait type, derived pause, battle flag and wait flag are static and shared by all callers.
 * Show saves the focused window, focuses and shows this one, polls MainView.key per page, then
 * hides it and restores the saved focus.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.IMainView;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;

public class MiniMessageBox extends WindowBase {
    private static MiniMessageBox _box=new MiniMessageBox();

    public static int KEY_ON=0;
    public static int _WaitType=0;
    private static int _WaitCount=0;
    private static boolean _isBattle=false;
    private static boolean _wait=false;
/**
 * Logical size and top offset, scaled by raitoWidth and raitoHeight when the frame is laid out.
 */
final int MINI_WIDTH=280;
final int MINI_HEIGHT=80;
final int MINI_TOP=50;
    /**
     * Setting the type through here keeps _WaitCount in step; assigning the public field directly
     * does not.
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
        // Types 0 to 4 give 0, 500, 1000, 2000 and 3000; e.g. type 3 gives 2000, and an unknown
        // type keeps the previous count.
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

    public static MiniMessageBox getInstance(){
        return _box;
    }


    private MiniMessageBox() {
        this.commandKey = COMMAND_KEY.MsgMin;
    }

    public static void Show(StringBuilder msg){
        Show(msg.toString());
    }
    /**
     * The flag is set only while Show runs, forcing a key wait even in battle, and is reset after
     * it returns.
     */
    public static void ShowWait(String msg){
        _wait=true;
        Show(msg);
        _wait=false;
    }




    public void draw() {

        super.draw();

        if( isVisible){

        int _Left_Center=(frame.right-frame.left)/2;
        int _ListItemHeight=(int) (paintDraw.measureText(Main.getStringByName("mark_a"))*1.1);
        // Lines separated by '|' are centered one by one; line i is drawn (i+2) line heights below
        // the frame top.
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


        // Uses the MsgMin key so this small window, not the full message box, takes focus.
        MainWindow.setFoucsWindow(COMMAND_KEY.MsgMin);
        MainWindow.getInstance().get(COMMAND_KEY.MsgMin).show();

        String[] _Message;
        if (msg==null ){
            msg="";
        }


        //＠＠で区切って１ページずつ表示する。
        _Message=msg.split("\\Q@@\\E");


        for(int i=0;i<_Message.length;i++){

            _box.setText(_Message[i]);
            MainWindow.getInstance().draw();

            // Reset first so a leftover key does not close the new page at once.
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
            // An orientation-change key ends the wait as well; the redraw lays the window out
            // again before moving on.
            if (MainView.key==IMainView.KEY_changeOrientation){

                MainView.key=IMainView.KEY_NONE;
                MainWindow.getInstance().draw();
            }

            MainView.key=IMainView.KEY_NONE;
        }

        MainWindow.hideWindow(b);

    }

    static public void ShowRes(int value){
        Show(Main.getStringRes(value));
    }

    static public void ShowRes(String value){
        Show(Main.getStringByName( value));
    }

@Override
    public void setOrientationLocation(){
    // With screenWidth 800 and raitoWidth 1.5 the scaled width is 420, so left = 400 - 210 = 190
    // and right = 610.
    leftOrigin =  screenWidth/2-(int)(raitoWidth * MINI_WIDTH / 2.0F);

    if( orientation == Configuration.ORIENTATION_PORTRAIT){
        topOrigin = MINI_TOP;
    }else{
        topOrigin = MINI_TOP;
    }
    int xx = (int)(leftOrigin +  MINI_WIDTH * raitoWidth);
    // Top is 50 and bottom 130 logical units, both multiplied by raitoHeight.
    frame.set(leftOrigin ,
            (int) ((topOrigin * raitoHeight) ),
            xx,
            (int) ((topOrigin + MINI_HEIGHT )  * raitoHeight ));

}
}
