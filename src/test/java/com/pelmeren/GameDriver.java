/*
 * Runs the real Main activity under Robolectric with a linked save directory and a shadow surface,
 * and gives callers steps, screen captures and recorded events. The constructor does the setup in
 * order: it links the database directory before setup, hands the surface to MainView's callbacks,
 * finds the game thread by reflection and waits for loading. Each step then sends input on the
 * calling thread and blocks in waitIdle, which watches both the main looper and the game thread's
 * stack and collects intents and vibrations into events along the way.
 */
package com.pelmeren;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.roa.f.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowVibrator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays Android's part for the game: creates Main through its lifecycle, gives MainView a surface
 * that draws on a bitmap, calls the surface callbacks and feeds the player's steps. The start
 * (Play) and the tests drive the game through it.
 */
public class GameDriver {
    /** The keys as Main.onKeyDown maps them. */
    private static final String KEYS = "wasdzx";
    /**
     * Parallel to KEYS: a character's index in KEYS picks the code here, so "d" at index 3 gives
     * KEYCODE_D, and both must keep the same order.
     */
    private static final int[] KEY_CODES = {KeyEvent.KEYCODE_W, KeyEvent.KEYCODE_A,
            KeyEvent.KEYCODE_S, KeyEvent.KEYCODE_D, KeyEvent.KEYCODE_Z, KeyEvent.KEYCODE_X};

    private final ActivityController<Main> controller;
    private final Main main;
    private final MainView mainView;
    private final ScreenSurfaceView.Holder holder;
    /**
     * Read from MainView's private field named thread; renaming that field makes the constructor
     * throw NoSuchFieldException.
     */
    private final Thread gameThread;
    /** What the game did outside the screen since the last step: intents and vibrations. */
    public final List<String> events = new ArrayList<>();

    /**
     * Starts the game. save.db lives in dataDir and the SD card is sdCard, so both outlast the run.
     */
    public GameDriver(File dataDir, File sdCard) throws Exception {
        dataDir.mkdirs();
        sdCard.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(sdCard.toPath());
        controller = Robolectric.buildActivity(Main.class);
        File databases = controller.get().getDatabasePath("save.db").getParentFile();
        // Makes the link only if the directory is absent or delete succeeds, and File.delete
        // removes only an empty directory or a link; a non-empty directory stays, and saves go
        // there instead of dataDir.
        if (!databases.exists() || databases.delete()) {
            databases.getParentFile().mkdirs();
            Files.createSymbolicLink(databases.toPath(), dataDir.getAbsoluteFile().toPath());
        }
        // Runs after the link, so the activity's creation already sees the linked path.
        controller.setup();
        main = controller.get();
        mainView = findMainView();
        // The cast requires ScreenSurfaceView to be the shadow in use for MainView.
        holder = ((ScreenSurfaceView) Shadow.extract(mainView)).getScreenHolder();
        // Iterates a copy, so a callback that adds or removes callbacks cannot disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.callbacks)) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, ScreenSurfaceView.WIDTH,
                    ScreenSurfaceView.HEIGHT);
        }
        Field thread = MainView.class.getDeclaredField("thread");
        thread.setAccessible(true);
        gameThread = (Thread) thread.get(mainView);
        // Both waits give up silently after 60 seconds, so a load that never finishes shows up as
        // a later failure rather than here.
        waitUntil(mainView::isLoad);
        waitIdle();
    }

    private MainView findMainView() {
        // Assumes the content view's first child is a layout whose first child is MainView; any
        // other order throws ClassCastException.
        ViewGroup content = main.findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        return (MainView) layout.getChildAt(0);
    }

    public Main getMain() {
        return main;
    }

    /**
     * Runs one step: w a s d z x (keys), text:WORD, text-cancel, tap:X,Y, menu:1 or menu:2. Then
     * waits until the game is idle again.
     */
    public void step(String step) throws Exception {
        if (step.length() == 1 && KEYS.contains(step)) {
            int code = KEY_CODES[KEYS.indexOf(step)];
            main.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
            main.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
        } else if (step.startsWith("text:")) {
            answerDialog(step.substring(5), DialogInterface.BUTTON_POSITIVE);
        } else if (step.equals("text-cancel")) {
            answerDialog("", DialogInterface.BUTTON_NEGATIVE);
        } else if (step.startsWith("tap:")) {
            // Example: "tap:120,300" gives x 120 and y 300, sent as a down and then an up at the
            // same point.
            String[] xy = step.substring(4).split(",");
            touch(MotionEvent.ACTION_DOWN, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            touch(MotionEvent.ACTION_UP, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
        } else if (step.equals("menu:1") || step.equals("menu:2")) {
            shadowOf(main).clickMenuItem(step.endsWith("1") ? R.id.menu1 : R.id.menu2);
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        waitIdle();
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        mainView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void answerDialog(String text, int button) {
        // Idles the main looper first, so a dialog the game posted is showing before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new IllegalStateException("no text dialog is open");
        }
        ((EditText) shadowOf(dialog).getView()).setText(text);
        // The dialog's view must be an EditText for the cast above; performClick runs the button's
        // listener.
        dialog.getButton(button).performClick();
    }

    /** The screen as the player sees it now. */
    public Bitmap screen() {
        return holder.copyScreen();
    }

    public void saveScreen(File png) throws IOException {
        png.getParentFile().mkdirs();
        // PNG is lossless, so the quality of 100 has no effect; try-with-resources closes the file
        // even when compress fails.
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Closes the activity through its lifecycle. */
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * Idle: no key waits, the main thread has nothing to run, and the game thread sleeps in one of
     * its waiting loops (not in a timed pause) for a few checks in a row.
     */
    public void waitIdle() throws InterruptedException {
        // Counts consecutive quiet checks, and any busy check resets the count; example: busy,
        // quiet, quiet, busy, then four quiet checks returns after eight checks, about half a
        // second.
        int quiet = 0;
        long deadline = System.currentTimeMillis() + 60000;
        while (quiet < 4 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            collectEvents();
            Thread.sleep(60);
            quiet = MainView.key == -1 && gameThreadWaits() ? quiet + 1 : 0;
        }
        // Collects once more, so events from the last looper run are not left for the next step.
        collectEvents();
    }

    private void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private boolean gameThreadWaits() {
        if (!gameThread.isAlive()) {
            // A finished game thread counts as waiting, so waitIdle still ends after the game
            // exits.
            return true;
        }
        StackTraceElement[] stack = gameThread.getStackTrace();
        // Frames 1 and 2 must both belong to ThreadSleep, so the sleep was reached through one
        // ThreadSleep method calling another; the length checks keep the indexes in range.
        return gameThread.getState() == Thread.State.TIMED_WAITING && stack.length > 2
                && stack[1].getClassName().equals("com.pelmeren.function.ThreadSleep")
                && stack[2].getClassName().equals("com.pelmeren.function.ThreadSleep")
                // the maze's pause after a step, after which the key is cleared, is not idle
                && !(stack[2].getMethodName().equals("sleepLow") && stack.length > 3
                        && stack[3].getClassName().equals(MainView.class.getName()));
    }

    private void collectEvents() {
        Intent intent;
        while ((intent = shadowOf(main).getNextStartedActivity()) != null) {
            events.add("intent: " + intent.getAction() + " " + intent.getDataString());
        }
        ShadowVibrator vibrator = shadowOf(main.getSystemService(android.os.Vibrator.class));
        if (vibrator.getMilliseconds() > 0) {
            events.add("vibrate: " + vibrator.getMilliseconds() + " ms");
            // Resetting clears the shadow's recorded time, so the same vibration is not logged
            // again on the next check; the events list only grows here.
            ShadowVibrator.reset();
        }
    }
}
