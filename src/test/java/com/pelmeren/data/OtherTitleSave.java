/*
 * Builds rows for the members table and writes them into a SQLite file whose schema comes from
 * DataSaveHelper.onCreate, plus three extra text columns. The reincarnation tests read these files
 * back through the other titles' loaders.
 */
package com.pelmeren.data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.mainview.Main;

import java.io.File;

/** Writes another title's save.db, with the members table of this game's own schema. */
public final class OtherTitleSave {
    private OtherTitleSave() {
    }

    /** A member row: name, class, race, alignment, sex, then STR INT PIE VIT AGI DEX LUK. */
    public static ContentValues member(String name, int job, int race, int alignment, int sex,
            int... stats) {
        ContentValues row = new ContentValues();
        row.put("member_name", name);
        row.put("class_id", job);
        row.put("race_id", race);
        row.put("atri_id", alignment);
        row.put("sex_id", sex);
        String[] columns = {"p_str", "p_int", "p_pie", "p_vit", "p_agi", "p_dex", "p_luk"};
        // stats needs at least seven values or this throws ArrayIndexOutOfBoundsException; any
        // beyond seven are ignored.
        for (int i = 0; i < columns.length; i++) {
            row.put(columns[i], stats[i]);
        }
        // These are the same for every row, and the tests check LV 12, marks 40, rips 2 and signet
        // 5 against them.
        row.put("lv", 12);
        row.put("marks", 40);
        row.put("rips", 2);
        row.put("signet", 5);
        return row;
    }

    public static void write(File file, ContentValues... members) {
        // The file must have a parent path; mkdirs lets the save go into a directory that does not
        // exist yet.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        new DataSaveHelper(Main.getInstance()).onCreate(db);
        // The columns are added after onCreate, and no inserted row fills them.
        for (String column : new String[] {"class_text", "race_text", "atri_text"}) {
            db.execSQL("ALTER TABLE members ADD COLUMN " + column + " text");
        }
        for (ContentValues member : members) {
            db.insert("members", null, member);
        }
        db.close();
    }
}
