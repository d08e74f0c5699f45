/*
 * Runs the game as a single activity that stores itself in the static field main, so other classes
 * reach dialogs, string resources, saving, ads and vibration through static methods without
 * holding a reference. onCreate builds a RelativeLayout with MainView at index 0 and, in free
 * mode, a banner at index 1 plus an interstitial. Key presses become IMainView key codes written
 * to MainView's static fields, and configuration changes are passed on to MainView and MainWindow.
 * Text-entry dialogs are posted through a Handler and deliver results through Player.setName,
 * MainWindow, or inputText plus WaitLoop.stop.
 */
package com.pelmeren.mainview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.InputFilter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelmeren.GameSwitch;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.data.DataSave;
import com.pelmeren.function.StringFunc;
import com.pelmeren.function.WaitLoop;
import com.pelmeren.roa.f.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.WaitDialog;

/**
 * <p>
 * This is a Main Activity in this roaapp.<BR>
 * This class contains onCreate, onPause, onResume, and other methods
 * which are common in android system.<BR>
 * In fact, this class prepares static MainView related classes, to handle
 * outside of this class easy.
 * </p>
 *
 */

public class Main extends Activity {
    /**
     * Opened by the assessment menu item through showGooglePlay.
     */
    public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=com.pelmeren.roa";

    /**
     * Player being renamed; the OK listener reads this static field, so a second changeCharaName
     * before OK sends the name to the newer player.
     */
    static Player _p;

    static String inputTitle;
    /**
     * Shared by all three input dialogs; each posts a new EditText here, and its OK listener reads
     * whichever field is current.
     */
    static EditText edtInput;
    /**
     * Result of showInputText, read through getInputText: the typed text on OK, empty on Cancel;
     * keeps this initial value until the first such dialog closes.
     */
    static String inputText = "デフォルト";

    /**
     * Main instance
     */
    static Main main;
    /**
     * Game view at child index 0 of mainLayout; index 1 holds the banner when free mode added it,
     * which setLayoutParams relies on.
     */
    private MainView mainView;
    private RelativeLayout mainLayout;

    private AdView adView;
    /**
     * Created only in free mode; showAd checks isLoaded on it.
     */
    private static InterstitialAd interstitial;

    /**
     * Handler for using other thread
     */
    static private Handler mHandler = new Handler();

    private Vibrator vib;


    public static Boolean ShowInterstitialAdFlg = false;

    /**
     * Calls super.onCreate() method by passing meBundle to
     * super class. After calling super, method calls requestWindowFeature to
     * set no title window. After that setMain() creates MainView instance and
     * show it in window.
     * 
     * @param meBundle
     *            Bundle instance to pass super to.
     */
    @Override
    public void onCreate(Bundle meBundle) {
        // You should call super.onCreate first always.
        super.onCreate(meBundle);

        // Hide title of the window
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs after requestWindowFeature because Android accepts window features only before
        // setContentView, which setMain calls.
        setMain();
    }

    /**
     * This method requests to hide title of the window. This is useful when you
     * want to change visible of window title of the app during running the app.
     */
    public static void setNoTitle() {
        main.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * This method performs vibration according to setting of whether vibration
     * is on or off.
     */
    public static void onVibrator() {
        if (GameSwitch.getVibrate()) {
            // Fetches the service on every call and vibrates for 50 ms; nothing happens while the
            // vibrate switch is off.
            main.vib = (Vibrator)main.getSystemService(VIBRATOR_SERVICE) ;
            main.vib.vibrate(50) ;
        }
    }

    /**
     * Set the main class to this instance.<BR>
     * Create MainView with the instance.
     */
    private void setMain() {
        // Set first so getInstance and the static helpers work for anything this method or
        // MainView starts.
        main = this;
        mainView = new MainView(this);
        // MainView starts with the current configuration orientation; later changes arrive through
        // changeOrientation.
        mainView.setOrientation(getResources().getConfiguration().orientation);
        mainLayout = new RelativeLayout(main);
        mainLayout.addView(mainView, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        if (GameSwitch.getFree()) {

        	createAdMob();
	        // Index 1 is where setLayoutParams later finds the banner; getLayout gives full width
	        // and wrapped height at the top-left.
	        mainLayout.addView(adView, 1, getLayout(0));	//とりあえず縦向き決めうち

            interstitial = new InterstitialAd(this);

            // 広告ユニットIDを設定します。
            interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            // 広告のリクエストを作成します。
            AdRequest adRequest = new AdRequest.Builder().build();
            // 広告を読み込みます。
            interstitial.loadAd(adRequest);

            // loadAd returns before the ad arrives, so this shows the interstitial only if it is
            // already loaded; showAd checks again later.
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        }

        setContentView(mainLayout);
    }

	/**
	 * Builds the banner with a black background and starts loading it; setMain adds it to the
	 * layout.
	 */
	public void createAdMob() {
	    adView = new AdView(this);

	    // 広告ユニットIDを設定します。
	    adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
	    // 広告サイズを設定します。
	    adView.setAdSize(AdSize.BANNER);
	    adView.setBackgroundColor(0xFF000000);

	    // 広告のリクエストを作成します。
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // 広告を読み込みます。
	    adView.loadAd(adRequest);
	}




    /**
     * Returns full-width, wrap-height params with zero margins for any orientation value.
     */
    private RelativeLayout.LayoutParams getLayout(int orientation){

    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = 0;
		params.topMargin = 0;
		return params;
    }




    /**
     * Does nothing.
     */
    public static void reloadAdMaker() {
    }

    private void createAdMaker() {
    }


    /**
     * Changes the orientation unless it is held by the game setting.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        
        
        // A hold value of 0 means follow the device; any other value keeps the forced orientation
        // and ignores the change.
        if (GameSwitch.getOrientationHold() == 0) {
        	changeOrientation();
        }

    }

    /**
     * The method requests to change orientation.<BR> 
     */
    public void changeOrientation() {
    	


        // Does nothing until MainView reports it has loaded. Otherwise it measures the display and
        // the status bar height (the top of the visible frame), picks the orientation, and passes
        // both to MainView and MainWindow.
        if(mainView.isLoad()) {
        	
        	
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            Display dp = wm.getDefaultDisplay();

            Rect rectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
            int statusBarHeight = rectangle.top;
            
            int ori;
            // Hold 0 uses the current orientation and releases any lock. Otherwise the hold value
            // is read as a Configuration orientation: ORIENTATION_PORTRAIT locks portrait, and any
            // other value locks landscape.
            if(GameSwitch.getOrientationHold()==0) {
	            ori = getResources().getConfiguration().orientation;
	            getInstance().setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
            else{
            	ori = GameSwitch.getOrientationHold();
                if(ori == Configuration.ORIENTATION_PORTRAIT){
                    getInstance().setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                else{
                    getInstance().setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
            mainView.setOrientation(ori);
            // MainView receives the display size and status bar height; MainWindow receives only
            // the orientation.
            mainView.ChangeOrientation(dp.getWidth(), dp.getHeight(), statusBarHeight);
            MainWindow.changeOrientation(ori);
        }
    }

    /**
     * Reapplies getLayout to child 1, the banner; without free mode there is no child 1, and the
     * resulting exception is caught and logged.
     */
    public void setLayoutParams(){

    	RelativeLayout.LayoutParams ly = getLayout(getResources().getConfiguration().orientation);
    	try{
    		mainLayout.getChildAt(1).setLayoutParams(ly);	//AdViewを取得
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	
    }


    /**
     * Gets this object's instance.
     * 
     * @return this object.
     */
    public static Main getInstance() {
        // Returns the activity stored by setMain; null before the first onCreate.
        return main;
    }

    /**
     * {@inheritDoc}
     * 
     * @see android.app.Activity#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();
        // Paired with updatePlayTime in onPause, bracketing each period the activity is in the
        // foreground.
        GameSwitch.resetStartTime();
    }

    /**
     * {@inheritDoc}
     * 
     * @see android.app.Activity#onPause()
     */
    @Override
    public void onPause() {
        super.onPause();
        GameSwitch.updatePlayTime();
    }

    /**
     * Force termination. Ends the app.
     */
    public static void exit() {
        // finish alone would leave the process alive; System.exit(0) ends it at once. End does the
        // same.
        main.finish();
        System.exit(0);
    }

    public static void saveData() {
        // The wait dialog covers the save; on failure saveGameData closes it before showing the
        // error, so close runs twice on that path.
        WaitDialog.show(getStringByName("now_saveing"));
        saveGameData();
        WaitDialog.close();
    }

    /**
     * Save the game data.
     */
    public static void saveGameData() {
        try {
            // Any exception from building or writing the store is caught and reported with the
            // save error message rather than thrown.
            DataSave d = new DataSave(main.getBaseContext());
            d.writeDB();
        } catch (Exception e) {
            e.printStackTrace();
            WaitDialog.close();
            MessageBox.ShowRes("party_data_save_error");
        }
    }

    /**
     * Load data of the game.
     */
    public static void loadData() {
        // Unlike saveData, no wait dialog is shown; a failure is logged and reported with the load
        // error message.
        try {
            DataSave d = new DataSave(main.getBaseContext());
            d.readDB();
        } catch (Exception ee) {
            ee.printStackTrace();
            MessageBox.ShowRes("party_data_load_error");
        }
    }

    /**
     * Ends the app.
     */
    public static void End() {
        main.finish();
        System.exit(0);
    }

    /**
     * Returns at once; the dialog is built on the handler's thread. Input is limited to 8
     * characters and passed through StringFunc.toWide; if that yields an empty string the name is
     * left unchanged, and Cancel does nothing.
     */
    public static void changeCharaName(Player p) {

        _p = p;
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                edtInput = new EditText(main);
                edtInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) });
                edtInput.setInputType(InputType.TYPE_CLASS_TEXT);
                new AlertDialog.Builder(main).setTitle(getStringByName("input_name")).setView(edtInput)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                StringBuilder strName = new StringBuilder(StringFunc.toWide(edtInput.getText().toString()));

                                if (strName.length() > 0) {
                                    _p.setName(strName.toString());
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }).show();
            }
        });
    }

    /**
     * Same dialog as changeCharaName, but a non-empty name goes to MainWindow, which then swaps to
     * the CreateNewCharacter window; empty input or Cancel leaves the current window as it is.
     */
    public static void StartCreateChara() {

        mHandler.post(new Runnable() {
            @Override
            public void run() {

                edtInput = new EditText(main);
                edtInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) });
                edtInput.setInputType(InputType.TYPE_CLASS_TEXT);
                new AlertDialog.Builder(main).setTitle(getStringByName("input_name")).setView(edtInput)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                StringBuilder strName = new StringBuilder(StringFunc.toWide(edtInput.getText().toString()));

                                if (strName.length() > 0) {
                                    MainWindow.setNewCharacterName(strName.toString());
                                    MainWindow.hideWindow();
                                    MainWindow.showWindow(COMMAND_KEY.CreateNewCharacter);
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }).show();
            }
        });

    }

    public static String getInputText() {
        return inputText;
    }

    /**
     * Posted so the check and show run on the handler's thread; nothing shows if the ad has not
     * finished loading.
     */
    public static void showAd() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });

    }


    /**
     * Stores the title in a static field so the posted Runnable can read it. The dialog cannot be
     * dismissed with Back or an outside touch, so one of the two buttons always closes it and
     * calls WaitLoop.stop; OK saves the text (up to 30 characters), Cancel saves an empty string.
     */
    public static void showInputText(String inputTitle) {

        Main.inputTitle = inputTitle;
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                edtInput = new EditText(main);
                edtInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
                edtInput.setInputType(InputType.TYPE_CLASS_TEXT);
                new AlertDialog.Builder(main).setTitle(Main.inputTitle)
                        .setView(edtInput).setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            	inputText = edtInput.getText().toString();
                                WaitLoop.stop();
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                inputText = "";
                                WaitLoop.stop();
                            }
                        }).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);
        // menu1 ends the app and menu2 opens the store page; see onOptionsItemSelected.
        menu.add(0, R.id.menu1, Menu.NONE, R.string.force_termination);
        menu.add(0, R.id.menu2, Menu.NONE, R.string.assessment);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        super.onOptionsItemSelected(item);
        // Returns true for every item, including unknown IDs.
        switch (item.getItemId()) {
            case R.id.menu1:
                End();
                break;
            case R.id.menu2:
                showGooglePlay();
                break;
            default:
                break;
        }
        return true;
    }

    public void showGooglePlay() {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_PLAY_URL));
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // touchFlag stays true from key down until any key up.
        MainView.touchFlag = true;

        // Maps hardware, letter and gamepad keys to IMainView codes in MainView.key; unlisted keys
        // leave the previous value. For example, W and D-pad up both give KEY_UP, while D-pad
        // center gives KEY_CANCEL, not KEY_OK.
        switch(keyCode) {
        // Back is rewritten to ENTER before super runs, so the activity's default Back handling
        // never starts and the key acts only as OK.
        case KeyEvent.KEYCODE_BACK:
        case KeyEvent.KEYCODE_Z:
        case KeyEvent.KEYCODE_ENTER:
        case KeyEvent.KEYCODE_BUTTON_X:
            MainView.key = IMainView.KEY_OK;
            // Passed on as ENTER
            keyCode = KeyEvent.KEYCODE_ENTER;
            break;
        case KeyEvent.KEYCODE_DPAD_DOWN:
        case KeyEvent.KEYCODE_S:
            MainView.key = IMainView.KEY_DOWN;
            break;
        case KeyEvent.KEYCODE_DPAD_UP:
        case KeyEvent.KEYCODE_W:
            MainView.key = IMainView.KEY_UP;
            break;
        case KeyEvent.KEYCODE_DPAD_LEFT:
        case KeyEvent.KEYCODE_A:
            MainView.key = IMainView.KEY_LEFT;
            break;
        case KeyEvent.KEYCODE_DPAD_RIGHT:
        case KeyEvent.KEYCODE_D:
            MainView.key = IMainView.KEY_RIGHT;
            break;
        case KeyEvent.KEYCODE_DPAD_CENTER:
        case KeyEvent.KEYCODE_X:
        case KeyEvent.KEYCODE_DEL:
        case KeyEvent.KEYCODE_BUTTON_Y:
             MainView.key = IMainView.KEY_CANCEL;
            break;
        default:
        	break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Clears the flag set in onKeyDown.
        MainView.touchFlag = false;
        return super.onKeyUp(keyCode, event);
    }

    public static String getVersionName()
    {
        // Stays empty if the package lookup fails.
        String ver = "";
        try {
            PackageInfo pkg = main.getPackageManager().getPackageInfo(main.getPackageName(), PackageManager.GET_ACTIVITIES);
            ver = pkg.versionName;
        } catch (Exception e) {
            // The version name stays empty.
        }
        return ver;
    }

    public static String getStringRes(int key) {
        return main.getString(key);
    }

    public static float getScaledDensity() {
        DisplayMetrics metrics = new DisplayMetrics();
        main.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Font scaling factor of the default display, read fresh on each call.
        return metrics.scaledDensity;
    }

    public static String getFormattedText(String format, Object... obj) {
        // Looks the format up by resource name, then fills it with obj through String.format.
        return String.format(main.getText(format, main), obj);
    }

    public static String getStringByName(String name) {
        return main.getText(name, main);
    }

    public String getText(String textStr, Activity activity) {

        // テキストの取得
        String result = "";
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException, so callers must pass the name of an existing string
        // resource.
        int resourceId = activity.getResources().getIdentifier(textStr, "string", activity.getPackageName());
        result = activity.getResources().getString(resourceId);

        return result;
    }
}
