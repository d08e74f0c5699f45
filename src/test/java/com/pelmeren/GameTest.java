/*
 * Gives each game test a fresh GameDriver whose data and sdcard folders live in a temporary
 * folder, so no save file outlasts a test. Tests drive the game with play, which hands
 * whitespace-separated steps to the driver in order. They read the game's state back through the
 * focused window and its selected row. createCharacter and setWalkCount reach private fields
 * through reflection, to steer the creation menu and the random encounters.
 */
package com.pelmeren;

import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.traning.CreateNewCharacterMenu;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.IWindowBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

/**
 * Base of the tests that play the game through the start's driver, one game a test class (the
 * game's thread and singletons live as long as the JVM, and each test class gets its own).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {
    /**
     * The rule makes a new folder before each test and deletes it after, so startGame can create
     * data and sdcard inside it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected GameDriver game;

    @Before
    public void startGame() throws Exception {
        game = new GameDriver(folder.newFolder("data"), folder.newFolder("sdcard"));
    }

    @After
    public void closeGame() {
        // Running in @After closes the driver even when the test fails.
        game.close();
    }

    /** Plays the steps, separated by spaces. */
    protected void play(String steps) throws Exception {
        // Trimming first keeps leading spaces from making an empty first step: " s  z" gives "s"
        // and "z".
        for (String step : steps.trim().split("\\s+")) {
            game.step(step);
        }
    }

    /**
     * From the castle menu: creates a character of the first sex, alignment and race with every
     * bonus point spent from STR down, and the first job its stats allow, then back to the
     * castle's first page.
     */
    protected void createCharacter(String name) throws Exception {
        // The name travels as a single "text:" step, so play would split a name that holds a space
        // into two steps.
        play("d z z text:" + name + " z z z");
        Field points = CreateNewCharacterMenu.class.getDeclaredField("intNowPoint");
        points.setAccessible(true);
        // A "d" step spends one point on the current stat. When intNowPoint does not change, that
        // stat takes no more, so "s" moves down to the next one. The loop ends only once the count
        // reaches zero.
        while (points.getInt(CreateNewCharacterMenu.getInstance()) > 0) {
            int before = points.getInt(CreateNewCharacterMenu.getInstance());
            play("d");
            if (points.getInt(CreateNewCharacterMenu.getInstance()) == before) {
                play("s");
            }
        }
        play("z z z z x a");
    }

    /**
     * Sets the maze's step count: far below zero, no random encounter comes; far above, one comes
     * at the next step.
     */
    protected static void setWalkCount(int steps) throws Exception {
        // Encount is found by name and walkCount is static, so setInt takes null as its instance.
        Field walk = Class.forName("com.pelmeren.mainview.Encount").getDeclaredField("walkCount");
        walk.setAccessible(true);
        walk.setInt(null, steps);
    }

    protected static IWindowBase focus() {
        return MainWindow.getInstance().getFoucsWindow();
    }

    /** The text of the focused menu's selected row. */
    protected static String selected() {
        // The cast throws ClassCastException when the focused window is not a CommandList.
        return ((CommandList) focus()).getSelected().getCommandText();
    }
}
