/*
 * Holds every loaded spell in one shared list. Load reads magic.dat from the app assets and, for
 * each line, builds by reflection the spell class named in field 8. It fills that spell with
 * setData and appends it, after which findMagic looks spells up by name.
 */
package com.pelmeren.magic;

import android.content.Context;

import com.pelmeren.window.MessageBox;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * 元データとなるマジックリストクラス
 *
 */
public class MagicMasterList extends ArrayList<IMagic> {

	public static final int MAGIC_COUNT = 63; //魔法の数
	private static MagicMasterList _AllMagic = new MagicMasterList() ;

	private MagicMasterList() {
	}

	/**
	 * インスタンスを返す
	 *
	 * @return 魔法用リスト
	 */
	public static MagicMasterList getInstance() {
		return _AllMagic ;
	}

	/**
	 * 魔法名より検索する
	 *
	 * @param strMagicName 魔法名
	 * @return 魔法クラス
	 */
	public static IMagic findMagic(String strMagicName) {
		// Uses a linear search by exact name, where the first match wins and null means no spell
		// has that name.
		for (IMagic m : _AllMagic) {
			if (m.getName().equals(strMagicName)) return m;
		}
		return null ;
	}

	/**
	 * 魔法リストの読み込み<br>
	 * リフレクションで指定してあるクラスから、魔法クラスを生成する
	 *
	 * @param c アプリケーションコンテキスト
	 */
	public void Load(Context c){
		// Load appends without clearing, so a second call duplicates every spell. An IOException
		// is swallowed, keeping whatever was loaded up to that point.
		try {
			//宣言
	        String FileName = "magic.dat";
	        InputStream fileInputStream = c.getAssets().open( FileName ) ;
	        // Assets are decoded as Shift_JIS, so the file must be stored in that encoding.
	        BufferedReader in = new BufferedReader(new InputStreamReader( fileInputStream,"Shift_JIS"));

			//読み込み
			while (true) {
				String readString = in.readLine();
				if (readString == null) break;
				// \\Q,\\E quotes the comma, so lines are split on a literal comma with no
				// trimming.
				String[] MagicData = readString.split("\\Q,\\E");

				//リフレクションで処理を生成
				try {
					// The class must be in com.pelmeren.magic and have an accessible no-argument
					// constructor for newInstance.
					Class<?> clazz = Class.forName("com.pelmeren.magic."+MagicData[8]);
					IMagic newMagic = (IMagic) clazz.newInstance();
					newMagic.setData(MagicData);
					_AllMagic.add(newMagic);
				} catch (IllegalAccessException e) {
					// A bad class entry shows an error and skips only that line, while exceptions
					// thrown by setData are not caught here and end the load.
					MessageBox.ShowRes("error_magic_data");
					e.printStackTrace() ;
				} catch (InstantiationException e) {
					MessageBox.ShowRes("error_magic_data");
					e.printStackTrace() ;
				} catch (ClassNotFoundException e) {
					MessageBox.ShowRes("error_magic_data");
					e.printStackTrace() ;
				}
			}
			fileInputStream.close() ;
		} catch (IOException e) {}
	}
}
