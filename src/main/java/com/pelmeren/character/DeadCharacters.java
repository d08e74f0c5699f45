/*
 * Holds a singleton list of Player objects built from the DeadCharacters.dat asset, one player per
 * line.
 */
package com.pelmeren.character;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class DeadCharacters extends ArrayList<Player> {
	private static DeadCharacters singleton = new DeadCharacters();

	private DeadCharacters() {
	};

	public static DeadCharacters getInstance() {
		return singleton;
	};

	public void Load(Context c) {
		try {
			// Lines are read as Shift_JIS and split on literal commas into the fields Player's
			// constructor takes; an IOException ends loading quietly with whatever was read.
			String FileName = "DeadCharacters.dat";

			InputStream fileInputStream = c.getAssets().open(FileName);
			BufferedReader in = new BufferedReader(new InputStreamReader(
					fileInputStream, "Shift_JIS"));
			String readString;
			while ((readString = in.readLine()) != null) {
				String[] playerData = readString.split("\\Q" + "," + "\\E");
				Player newPlayer = new Player(playerData);
				singleton.add(newPlayer);
			}
			fileInputStream.close();
		} catch (IOException e) {
		}
	};
}
