/*
 * Robolectric shadow of SurfaceView whose holder draws onto an in-memory ARGB bitmap. A drawer
 * calls lockCanvas, draws, then calls unlockCanvasAndPost, and the ReentrantLock is held between
 * those calls. As a result copyScreen waits for a frame to finish before copying. Callbacks are
 * only stored in the list. The bitmap is replaced whenever its shape disagrees with the activity's
 * requested orientation.
 */
package com.pelmeren;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The host's side of a SurfaceView: its holder draws on a bitmap that stands for the screen.
 * Robolectric's own holder gives no canvas and calls no callbacks; GameDriver calls them. Like a
 * device, the screen turns to portrait (HEIGHT x WIDTH) while the activity asks for portrait.
 */
@Implements(SurfaceView.class)
public class ScreenSurfaceView extends ShadowSurfaceView {
    /**
     * Landscape size. Portrait swaps the two, giving 480 x 800.
     */
    public static final int WIDTH = 800;
    public static final int HEIGHT = 480;

    /**
     * getHolder and getScreenHolder return this one instance, so the host reaches the same bitmap
     * the view draws on.
     */
    private final Holder holder = new Holder();

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    public Holder getScreenHolder() {
        return holder;
    }

    public class Holder implements SurfaceHolder {
        /**
         * Package-private, so code in com.pelmeren can fire the stored callbacks. The list keeps
         * the order they were added and allows duplicates.
         */
        final List<Callback> callbacks = new ArrayList<>();
        /**
         * Not final, because lockCanvas swaps in a new bitmap when the orientation changes. It
         * starts in landscape.
         */
        Bitmap screen = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        final ReentrantLock lock = new ReentrantLock();

        /** A copy of the screen, taken while nobody draws on it. */
        public Bitmap copyScreen() {
            // The copy is taken under the lock, so it never catches a half-drawn frame. The copy
            // is immutable.
            lock.lock();
            try {
                return screen.copy(Bitmap.Config.ARGB_8888, false);
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void addCallback(Callback callback) {
            callbacks.add(callback);
        }

        @Override
        public void removeCallback(Callback callback) {
            callbacks.remove(callback);
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setType(int type) {
        }

        @Override
        public void setFixedSize(int width, int height) {
        }

        @Override
        public void setSizeFromLayout() {
        }

        @Override
        public void setFormat(int format) {
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }

        @Override
        public Canvas lockCanvas() {
            lock.lock();
            // realView is the shadowed view, and its context is cast to Activity. A context of any
            // other kind throws ClassCastException.
            boolean portrait = ((Activity) realView.getContext()).getRequestedOrientation()
                    == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            // Example: portrait is requested and the bitmap is 800 x 480, so true != false and a
            // 480 x 800 bitmap replaces it. The old picture is dropped.
            if (portrait != screen.getHeight() > screen.getWidth()) {
                screen = portrait ? Bitmap.createBitmap(HEIGHT, WIDTH, Bitmap.Config.ARGB_8888)
                        : Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
            }
            // The lock stays held after the canvas is returned. The same thread must call
            // unlockCanvasAndPost, because ReentrantLock.unlock throws on any other thread.
            return new Canvas(screen);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            // The dirty rectangle is ignored, and the whole bitmap is given to draw on.
            return lockCanvas();
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            lock.unlock();
        }

        @Override
        public Rect getSurfaceFrame() {
            // Reads the current bitmap, so the frame follows the orientation swap.
            return new Rect(0, 0, screen.getWidth(), screen.getHeight());
        }

        @Override
        public Surface getSurface() {
            return null;
        }
    }
}
