/*
 * Restores game data from a backup database on external storage after confirmation. If opening or
 * reading throws an IOException, only a failure message appears. Any other exception after
 * confirmation resets the game again and reloads the normal save through Main.loadData.
 */
package com.pelmeren.command.castle.config;

import android.os.Environment;

import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.CommandBase;
import com.pelmeren.data.DataSave;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.io.IOException;

/**
 * ●SDカードからデータ読込
 *
 */
public class LoadSD  extends CommandBase {
    /**
     * Appended to the external storage root; it matches SaveSD's SAVE_FOLDER plus "/" plus
     * SAVE_FILENAME.
     */
    private static final String db_path = "/pelmeren.roa/save.db";


	public LoadSD() {
		super();
		text = Main.getStringByName("sd_load");
		id= 0;
	}
	@Override
	public void execute() {
		try {
			loadSDData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * SDカードからデータの読み込みをする
	 * @throws IOException
	 */
	private void loadSDData() throws IOException {
		String DB_PATH = Environment.getExternalStorageDirectory().getPath() + db_path;

        // res stays false until the player confirms, so the reset-and-reload fallback below runs
        // only when data was already reset.
        boolean res = false;
        try {
	        // DataSave is built before the question, so if its constructor throws, nothing is
	        // asked or reset.
	        DataSave d = new DataSave(Main.getInstance().getBaseContext(),DB_PATH);
	        res = YesNoBox.Show(Main.getStringByName("sd_load_ok"));
	        // Game data is reset and the chronicle cleared before the backup is read; if the read
	        // fails, the last save is read back.
	        if(res) {
				//データの初期化
				DataFormat.setFormatData();
				//クリア状況の消去
				Chronicles.getInstance().clear();
		        d.readDB();
		        MessageBox.ShowRes("sd_loaded");
	        }
        } catch (IOException e) {
			MessageBox.ShowRes("sd_load_failed");
        	e.printStackTrace();
		} catch (Exception e) {
			MessageBox.ShowRes("sd_load_failed");
			e.printStackTrace();
			if(res) {
				DataFormat.setFormatData();
				Chronicles.getInstance().clear();
				Main.loadData();
			}
		}
	}
}
