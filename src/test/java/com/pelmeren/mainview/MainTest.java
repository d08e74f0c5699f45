/*
 * Starts the Main activity under Robolectric and checks that onCreate lays out the game view
 * followed by the banner, and that the string and version lookups return the expected text.
 */
package com.pelmeren.mainview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void onCreateBuildsTheGameViewAndTheBanner() {
        Main main = Robolectric.buildActivity(Main.class).create().get();
        // The first child of the content view is the layout Main sets, and its children are read
        // by position.
        ViewGroup layout = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(layout.getChildAt(0) instanceof MainView);
        assertTrue(layout.getChildAt(1) instanceof AdView);
        assertEquals("Good", Main.getStringRes(com.pelmeren.roa.f.R.string.good));
        assertEquals("1.0", Main.getVersionName());
    }
}
