/*
 * Runs the game screen on a SurfaceView with its own loop thread: touches become a shared static
 * key, and the loop sends that key either to map movement or to whichever window holds focus, then
 * redraws through MainWindow. The scene value picks the route. init holds a pending scene that the
 * loop copies into scene at the start of a pass, while setStop and setMaze write scene at once.
 * Map movement drives walk counts, events, encounters and wipe-outs, and battles are started or
 * closed through the static EncountMonster and setEndBattle. An off-screen bitmap gets the same
 * drawing as the surface, so getScreen can return the current picture.
 */
package com.pelmeren.mainview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.pelmeren.battle.Battle;
import com.pelmeren.button.DrawButton;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.character.playerexecute.ClearLunchAugment;
import com.pelmeren.character.playerexecute.EffectBattleEnd;
import com.pelmeren.character.playerexecute.IncWalkCount;
import com.pelmeren.character.playerexecute.PoisonHP;
import com.pelmeren.character.playerexecute.RegenerationHp;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.event.EVENT_CASE;
import com.pelmeren.event.EventList;
import com.pelmeren.event.Tresure;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.map.DrawMap;
import com.pelmeren.map.IDrawMap;
import com.pelmeren.map.MapData;
import com.pelmeren.paint.PaindDraw;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.IWindowBase;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.MiniMessageBox;
import com.pelmeren.window.Title;

/**
 * The Class MainView.
 */
public class MainView extends SurfaceView implements SurfaceHolder.Callback,Runnable,IMainView {
	/**
	 * Read from the Configuration at construction and replaced by setOrientation; passed to
	 * MainWindow and the map whenever sizes are set.
	 */
	private int iOrientation;
    /** The map main. */
    private IDrawMap mapMain = DrawMap.GetInstance();
    
    /** The thread. */
    private Thread thread;
    
    /** The now party. */
    private static PlayerParty nowParty;
    
    /** The encount. */
    private Encount encount = new Encount();
    
    /** The init. */
    private int init = 0;
    
    /** The scene. 0=map_keyDown 1=menu*/
    private static int scene;
    
    /** The is load. */
    private boolean isLoad = false;
    
    /** The key. */
    public static int key;
   
    /** The holder. */
    private SurfaceHolder holder;
    
    /**
     * Set in initView before initScreen runs, because initScreen hands the off-screen canvas to
     * it.
     */
    private MainWindow mainWindow;
    
	/**
	 * True between ACTION_DOWN and ACTION_UP; while it stays true the loop keeps the key after a
	 * map step, so holding a button keeps walking or turning.
	 */
	public static boolean touchFlag = false;
	public static boolean alert = false;
    
    /**
     * Instantiates a new main view.
     *
     * @param context the context
     */
    public MainView(Context context) {
		super(context);
		holder = getHolder();
		holder.addCallback(this);
		
		try {
			nowParty = MParty.getNowParty();
		} catch (Exception e) {}
		
		// The party is prepared here, before the surface exists, and the map is given the current
		// MParty party.
		nowParty.initParty();
		mapMain.setParty(MParty.getNowParty());
		final Configuration config = getResources().getConfiguration();
		iOrientation = config.orientation;
	}
    
    public void setOrientation(int newOrientation) {
    	iOrientation = newOrientation;
    }
    
    /**
     * Makes the layout landscape: w is the long side, and the status bar height comes off the
     * height. Example: ww=1080, hh=1920, bar 63 gives w=1857, h=1080; ww=1920, hh=1080 gives
     * w=1920, h=1017. The off-screen bitmap is rebuilt before the windows are resized.
     */
    public void ChangeOrientation(int ww,int hh,int statusBarHeight){
		int w,h;
		if (ww < hh){
			w = hh - statusBarHeight;
			h = ww;
		}
		else {
			w = ww;
			h = hh - statusBarHeight;
		}
		initScreen();
		MainWindow.initSize(iOrientation,w,h);
    }
    
    public int getOrientation() {
    	return iOrientation;
    }

	/**
	 * Sets the stop.
	 */
	public static void setStop(){
        // Writes scene directly, so the change is seen at once, without the init hand-off that run
        // performs.
        scene = S_STOP;
    }
    
    /**
     * Sets the maze.
     */
    public static void setMaze(){
        scene = S_MOVEING;
    }
    
    /**
     * Encount monster.
     *
     * @param intMonsterID the int monster id
     */
    public static void EncountMonster(int intMonsterID){
    	// When Battle.EncountMonster returns true, the end-of-battle path runs right away and the
    	// party stays in the maze; otherwise movement stops and the battle command window takes
    	// focus. moveParty passes 0 for a random encounter and an event's monster ID otherwise.
    	if (Battle.getInstance().EncountMonster(intMonsterID)) {
    		setEndBattle();
    	}
    	else{
    		setStop();
            MainWindow.showWindow(COMMAND_KEY.BattleCommand);
    	}
    }
    
    /* (非 Javadoc)
     * @see com.pelmeren.mainview.IMainView#initView()
     */
    public void initView(){
    	int w,h;
    	// w always gets the longer side of the view, so the layout is worked out as landscape
    	// whichever way the surface stands.
    	if (getWidth() < getHeight()){
    		w = getHeight();
    		h = getWidth();
    	}
    	else {
    		w = getWidth();
    		h = getHeight();
    	}
    	// The title is drawn first so it shows while the loading below runs; clearTitle removes it
    	// later.
    	new Title().drawTitle(holder);
    	
    	new LoadAllData(getContext());
    	
    	// Registers every window from MainWindowList and sizes it for the landscape w and h.
    	MainWindow.init(iOrientation,holder,w, h);    //全部コントロール初期化
    	AutoMapBox.clearAutoMap();

		MapData.LoadMapData(getContext());
    	mapMain.setInit(iOrientation,w,h);   //マップ初期化

    	Main.loadData();
    	
    	DrawButton.getInstance().initButton();
    	
    	nowParty = AllMember.getParty(0);
    	
    	// Both scene and the pending init start at S_STOP, so map keys are not handled until
    	// something calls setMaze.
    	init = S_STOP;
        scene = S_STOP;
        
        EventList.getInstance().initEventTresure();
        
        mainWindow = MainWindow.getInstance();
        
    	// Needs mainWindow from the line above, because initScreen passes it the off-screen
    	// canvas.
    	initScreen();
    	
        mainWindow.clearTitle();  //表題画面消す
        // run skips initView when this is already true.
        isLoad = true;

        Main.getInstance().changeOrientation();
        Main.getInstance().setLayoutParams();
        
        // The game opens on the castle window with map movement stopped.
        MainWindow.showWindow(COMMAND_KEY.CASTLE);
        MainWindow.getInstance().draw();
    }
    
    /**
     * Keys the down.
     */
    private void KeyDown(){
        IWindowBase w;
        // Outside the maze, the key goes to the focused window; keys other than these six, such as
        // the orientation key, change nothing here.
        w = mainWindow.getFoucsWindow();
        switch (key){
            case KEY_UP : w.keyUp();
                     break;
            case KEY_RIGHT : w.keyRight();
                     break;
            case KEY_DOWN : w.keyDown();
                     break;
            case KEY_LEFT : w.keyLeft();
                     break;
            case KEY_OK : w.keyEnter();
                     break;
            case KEY_CANCEL : w.keyCancel();
                     break;
        }
    }
    
    /**
     * Map_key down.
     */
    private void map_keyDown(){
    	
		// Every direction and OK go to moveParty, which reads key itself to choose a step or a
		// turn. Cancel opens the camp and clears key at once, so a held button does not reopen it.
		switch (key){
		case KEY_UP : //上
			moveParty();
			break;
		case KEY_RIGHT : //右
			moveParty();
			break;
		case KEY_DOWN : //下
			moveParty();
			break;
		case KEY_LEFT : //左
			moveParty();
			break;
		case KEY_OK : //ENTER
			moveParty();
		    break;
		case KEY_CANCEL : //キャンセルキー
		    showCamp();
		    key = KEY_NONE;
		    break;
		}

    }
    
    /**
     * Move party.
     */
    private void moveParty(){
        // One call is one step or turn. Walk counts and lunch effects update first, even when the
        // step is later cancelled or hits a wall.
        boolean blnEvent = false;
        boolean blnIsTurn = false;
        int intEventID;
        PlayerParty nowParty = MParty.getNowParty();
        EventList ev = EventList.getInstance();
        nowParty.ExecuteAll(new IncWalkCount());  //歩数追加
        nowParty.ExecuteAll(new ClearLunchAugment());
        switch (key){
            // KEY_UP and KEY_OK both try to step forward. Turns never trigger the pre-move event.
            case KEY_UP :   //Enter key and front move 
            case KEY_OK : 
            	ev.EventAction(nowParty,EVENT_CASE.移動前,blnEvent,true);
            	
                // A pre-move event can start a fight here; the move check below still runs
                // afterward.
                if (ev.getEncountMonsterID() > 0){
                	EncountMonster(ev.getEncountMonsterID());
                }
                if (!ev.getCancelMove()){  //移動キャンセルでなければ移動
                    if (MapData.isFrontMove(nowParty.locate,key)){
                        nowParty.locate.MoveFront();
                        nowParty.ExecuteAll(new RegenerationHp());  //リジェネーション効果実行
                        nowParty.ExecuteAll(new PoisonHP());    //毒効果実行
                        DrawMap.GetInstance().setKey(KEY_UP);  //マップ上のキャラの位置動かす為でKeyセットする
                        // A party in stone ends the step here, skipping the auto-map, the walk
                        // counters and all events.
                        if (nowParty.isInStone()){
                            return;
                        }
                    }
                    else {
                        // A blocked front square leaves the party in place, shows the bump message
                        // and counts one wall hit.
                        MiniMessageBox.ShowRes("Ouch");
                        Chronicles.addCount(ChronicleEnum.WALL_COUNT, 1);
                    }
                }
                // Set only on the forward branch, including wall bumps, and passed to the
                // post-move event as its last argument.
                blnIsTurn = true;
                
                break;
            case KEY_RIGHT :  //右turn
                nowParty.locate.TurnRight();
                DrawMap.GetInstance().setKey(KEY_RIGHT);
                break;
            case KEY_DOWN :  //後をturn
                nowParty.locate.TurnBack();
                DrawMap.GetInstance().setKey(KEY_DOWN);
                break;
            case KEY_LEFT :  //左turn
                nowParty.locate.TurnLeft();
                DrawMap.GetInstance().setKey(KEY_LEFT);
                break;
        }
        
        // Also runs for turns, so turning advances the encounter and treasure walk counts too.
        AutoMapBox.memoryAutoMap(nowParty.locate);
        encount.incWalk();  //エンカウント計算で歩数進める
        Tresure.walk();   //宝箱メンバーの歩数進める
        
        // Each member whose augment encounter value is above zero adds one more walk. With two
        // such members, one step counts three times.
        for (Player p : MParty.getNowParty().getParty()) {
        	if (p.getAllAugmentData().getEncount() > 0){
        		encount.incWalk();
        	}
        }

        // 全員死んだら城に戻す
        if (nowParty.isAllDead()){
            // Checked before the encounter roll, so a dead party goes back to the castle without a
            // fight.
            setAllDead();
            return;
        }

        // エンカウント処理
        boolean blnIsEncount = encount.IsEncount();

        // 移動キャンセル
        if (ev.getCancelMove()){
        	// A cancelled move skips the post-move event but can still give a random encounter.
        	if (blnIsEncount)
        		EncountMonster(0);
            return;
        }
         
        // 移動後イベント
        ev.EventAction(nowParty,EVENT_CASE.移動後,blnEvent,blnIsTurn);

        // 城に帰還
        if (ev.getReturnCastl()){
            showCastle();
            return;
        }
    	 
        // The post-move event's result: above zero is a monster to fight, -1 means only a wipe-out
        // is checked, and anything else falls through to the random encounter.
        intEventID = ev.getEncountMonsterID();

        // モンスター表示
        if (intEventID > 0){
            EncountMonster(intEventID);
            return;
        }

        // 何もなく、パーティ全滅
        else if (intEventID == -1){
            if (nowParty.isAllDead()){
                setAllDead();
            }
            return;
        }
        else{
            // 敵も居ないし、何も無いし、パーティが全滅していないし。
            if (blnIsEncount){
                // エンカウントだったらキーが放されてもエンカウントさせる。
            	EncountMonster(0);
                return;
            }
        	
            if (nowParty.isAllDead()){
                setAllDead();
            }

        }
    }
    
    /**
     * Sets the all dead.
     */
    private void setAllDead(){
        // Both the stored party and the current MParty party leave the maze, then the castle
        // window opens with movement stopped.
        MessageBox.ShowRes("wiped_out_party");
        nowParty.outMaze();
        MParty.getNowParty().outMaze();
        setStop();
        MainWindow.showWindow(COMMAND_KEY.CASTLE);
    }
    
    private static void setEndBattle() {
    	// Battle-end effects run on the static party, then both battle windows close and map
    	// movement resumes.
    	nowParty.ExecuteAll(new EffectBattleEnd());
    	MessageBox.setBattleEnd();
      MainWindow.hideWindow(COMMAND_KEY.SelectMonster);
      MainWindow.hideWindow(COMMAND_KEY.BattleCommand);
      setMaze();
    }
    
    /* (非 Javadoc)
     * @see android.view.View#onTouchEvent(android.view.MotionEvent)
     */
    @Override
	public boolean onTouchEvent(MotionEvent event) {
    	int touchX = (int) event.getX();
    	int touchY = (int) event.getY();
    	final int touchAction = event.getAction();
    	// Only ACTION_DOWN picks a key, from the button under the touch. Moves do not change it,
    	// and UP only clears touchFlag so run stops repeating.
    	if (touchAction == MotionEvent.ACTION_DOWN) {
    		touchFlag = true;
    		key = DrawButton.getOnButtonKey(touchX, touchY);
    	}
    	else if (touchAction == MotionEvent.ACTION_UP){
    		touchFlag = false;
    	}
		// Returning true keeps the later events of the gesture, ACTION_UP included, coming to this
		// view.
		return true;
    }
    
    /**
     * Re draw.
     */
    public void reDraw(){
    	MainWindow.getInstance().draw();
    }

    /* (非 Javadoc)
     * @see java.lang.Runnable#run()
     */
    public void run(){
    	// The first pass of the loop thread does the loading, so it runs off the UI thread while
    	// the title shows.
    	if (!isLoad) {
    		initView();
    	}
        while (thread != null){
        	// init is a one-shot scene request: a value of 0 or more is copied into scene, and
        	// init goes back to -1.
        	if (init >= 0){
                scene = init;
                init = -1;
             }
        	if (key != KEY_NONE){
        		// In the maze each step is drawn, the device vibrates, the thread pauses and the
        		// screen is drawn again. key is kept while the touch is held, so the next pass
        		// takes another step.
        		if (scene == S_MOVEING){
        			map_keyDown();
       				MainWindow.getInstance().draw();
       				Main.onVibrator();
       				ThreadSleep.sleepLow();
       				MainWindow.getInstance().draw();
        			if (!touchFlag) {
        				key = KEY_NONE;
        			}
        		}
        		else{
        			// Other scenes handle one key per press: key is cleared after the focused
        			// window reacts.
        			KeyDown();
                	MainWindow.getInstance().draw();
                	key = KEY_NONE;
        		}
        	}
        	else{
        		// Idle passes sleep so the loop does not spin.
        		ThreadSleep.sleepHigh();
        	}
        }
    }
    
    /**
     * Show camp.
     */
    public void showCamp(){
        // S_STOP is applied on the next loop pass, so map movement stops once the camp opens.
        init = S_STOP;
        MainWindow.showWindow(COMMAND_KEY.Camp);
    }
    
    /**
     * Show castle.
     */
    public void showCastle(){
    	// As with showCamp, the stop takes effect on the loop's next pass.
    	init = S_STOP;
    	MainWindow.showWindow(COMMAND_KEY.CASTLE);
    }

	/* (非 Javadoc)
	 * @see android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder, int, int, int)
	 */
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// KEY_changeOrientation is handled by neither key switch. Its only effect is to make
		// run() redraw.
		key = KEY_changeOrientation;
	}

	/* (非 Javadoc)
	 * @see android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder)
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The loop thread is made only once; when the surface comes back later, a redraw is all
		// that is needed.
		if (thread ==null){
			thread = new Thread(this);
			thread.start();
		}
		else{
			MainWindow.getInstance().draw();
		}
	}

	/* (非 Javadoc)
	 * @see android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder)
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {}

	public boolean isLoad() {
		return isLoad;
	}

	/**
	 * Off-screen copy of the screen, made at display size; MainWindow.draw paints every window on
	 * it as well as on the surface.
	 */
	Bitmap tmpScreen;
	Canvas tmpCanvas;
	
	public Bitmap initScreen(){
		WindowManager wm = (WindowManager) Main.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);
		// Uses the display's size, not the view's, so the bitmap can be larger than the drawn
		// area.
		tmpScreen = Bitmap.createBitmap(display.getWidth(), display.getHeight(), Bitmap.Config.ARGB_8888);
    	tmpCanvas = new Canvas(tmpScreen);
    	// Each call replaces the canvas, so the next draw fills the new bitmap.
    	mainWindow.setDrawCanvas(tmpCanvas);
		return tmpScreen;
	}

	public Bitmap getScreen() {
    	// The two lines are drawn into the bitmap itself, 45 and 20 pixels above its bottom edge,
    	// so they stay in it after this call.
    	tmpCanvas.drawText(Main.getStringByName("copyright_1"), 10, tmpCanvas.getHeight() - 45, PaindDraw.getInstance());
    	tmpCanvas.drawText(Main.getStringByName("copyright_2"), 10, tmpCanvas.getHeight() - 20, PaindDraw.getInstance());
		return tmpScreen;
	}

}
