/*
 * Lazily builds one Robolectric Main activity and loads the data on the first call; later calls
 * return the same Main without reloading anything.
 */
package com.pelmeren;

import com.pelmeren.mainview.LoadAllData;
import com.pelmeren.mainview.Main;
import com.pelmeren.map.MapData;

import org.robolectric.Robolectric;

/**
 * For the tests of the game's rules without its thread: Main (whose strings the code reads) and
 * the master data and the maze, loaded once a JVM as the game's start loads them.
 */
public final class GameData {
    private static Main main;

    private GameData() {
    }

    public static Main load() {
        if (main == null) {
            main = Robolectric.buildActivity(Main.class).create().get();
            new LoadAllData(main);
            MapData.LoadMapData(main);
        }
        return main;
    }
}
