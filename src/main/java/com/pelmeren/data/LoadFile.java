/*
 * Loads fixed game data from an asset text file. Each Shift_JIS line is split on commas and turned
 * into an object of the caller's named class through reflection. The object is then stored in the
 * caller's map under its ID.
 */
package com.pelmeren.data;

import android.content.Context;

import com.pelmeren.fixdata.IFixData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;

public class LoadFile {

	private static final String FILE_ENCODE = "Shift_JIS";

	/**
	 * @param c
	 *            Context
	 * @param file_name
	 *            ファイル名
	 * @param class_nanme
	 *            リフレクション用クラス名 
	 * @param lst
	 *            読み込んだ後に追加するリスト
	 */
	public static void Load(Context c, final String file_name,
			final String class_nanme, LinkedHashMap<Integer, IFixData> lst) {
		// The stream is closed when the block exits. An IOException from opening or reading ends
		// loading quietly, keeping the entries already put in the map.
		try (final InputStream in = c.getAssets().open(file_name)) {
			final BufferedReader reader = new BufferedReader(
					new InputStreamReader(in, FILE_ENCODE));
			String readString;
			while ((readString = reader.readLine()) != null) {
				// \Q and \E quote the comma, so split treats it as a literal rather than a regex.
				// For example, "1,sword,5" gives three fields.
				String[] data = readString.split("\\Q,\\E");
				try {
					// The class is looked up on every line. A failure here or in newInstance is
					// printed, and only that line is skipped.
					Class<?> clazz = Class.forName(class_nanme);
					IFixData newItem = (IFixData) clazz.newInstance();
					newItem.setData(data);
					// A repeated ID replaces the earlier object but keeps its first position in
					// the LinkedHashMap order.
					lst.put(newItem.getID(), newItem);
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
		}
	}

}
