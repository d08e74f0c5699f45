/*
 * main joins its arguments into the play.steps property and runs the single play test through
 * JUnitCore, so the game runs under Robolectric's runner as a test would. The test builds a
 * GameDriver on folders named by system properties. It saves the screen as 000.png before any
 * step, and after each step under the next number, printing the events the driver gathered since
 * the last report. steps reads the property, and falls back to standard input when it is blank.
 */
package com.pelmeren;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start: runs the game under Robolectric and plays the steps given as arguments (each one a
 * step, spaces and all), or read from standard input when there are none. Each step's screen goes
 * to a numbered PNG.
 * Settings (system properties): play.data (save.db), play.sdcard, play.out (the screens).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
    public static void main(String[] args) throws Exception {
        // A newline joins the arguments so that each one stays whole, spaces included; steps
        // splits only on newlines.
        System.setProperty("play.steps", String.join("\n", args));
        Result result = new JUnitCore().run(Request.method(Play.class, "play"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The process exits with 1 when any failure was reported and with 0 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        // When a property is unset, its folder defaults to a place under target/play.
        File out = new File(System.getProperty("play.out", "target/play/screens"));
        GameDriver game = new GameDriver(new File(System.getProperty("play.data", "target/play/data")),
                new File(System.getProperty("play.sdcard", "target/play/sdcard")));
        int number = 0;
        report(game, number, "start", out);
        for (String step : steps()) {
            game.step(step);
            // Pre-increment gives the first step 001.png, after the start screen's 000.png.
            report(game, ++number, step, out);
        }
        game.close();
    }

    private static void report(GameDriver game, int number, String step, File out) throws Exception {
        // %03d pads to three digits, so step 7 becomes 007.png and the names sort in order up to
        // 999.
        File png = new File(out, String.format("%03d.png", number));
        game.saveScreen(png);
        game.events.forEach(System.out::println);
        // Clearing the list means each report prints only the events of its own step.
        game.events.clear();
        System.out.println(step + " -> " + png.getPath());
    }

    static List<String> steps() throws Exception {
        String given = System.getProperty("play.steps", "").trim();
        // A blank property means main got no arguments, so the steps come from standard input.
        if (!given.isEmpty()) {
            return Arrays.asList(given.split("\n"));
        }
        List<String> steps = new ArrayList<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Unlike arguments, input lines split on whitespace, so a step read here cannot hold a
            // space. Blank lines produce empty pieces, which are dropped.
            for (String step : line.trim().split("\\s+")) {
                if (!step.isEmpty()) {
                    steps.add(step);
                }
            }
        }
        return steps;
    }
}
