package com.pelmeren.command.castle.config;

import android.content.Context;
import android.os.Environment;

import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * ●SDカードへデータ退避
 *
 */
public class SaveSD extends CommandBase {
	/**
	 * Folder under the external storage root; LoadSD reads the same folder and file name.
	 */
	public static final String SAVE_FOLDER =  "/pelmeren.roa";
	public static final String SAVE_FILENAME = "save.db";

	public SaveSD() {
		super();
		text = Main.getStringByName("sd_save");
		id = 0;
	}
	@Override
	public void execute() {

		boolean res = YesNoBox.Show(Main.getStringByName("sd_save_ok"));
		if(res) {
			try {
				// Game data is saved before the copy, so the database file holds the current
				// state.
				Main.saveData();
				saveSDData();
			} catch (IOException e) {
				MessageBox.Show(Main.getStringByName("sd_save_failed"));
				e.printStackTrace();
			}
		}
	}
	/**
	 * 内部からデータベースファイルを元にSDカードへデータをコピーする
	 * @throws IOException 内部/SDカードファイル取得・コピー失敗
	 */
	private void saveSDData() throws IOException {
	    String dbName = SAVE_FILENAME;
		Context context =  Main.getInstance();
	    String pathSd = Environment.getExternalStorageDirectory().getPath() + SAVE_FOLDER;
	    File filePathToSaved = new File(pathSd);
	          //2. if it doesn't exist, create the path to the path on SD card
	    if(!filePathToSaved.exists()) {
	            // mkdirs also creates missing parent folders; a failure aborts with an
	            // IOException, which shows the save failed message.
	            boolean success = filePathToSaved.mkdirs();
	            if(!success) {
	            	throw new IOException("FAILED_TO_CREATE_PATH_ON_SD");
	            }
	    }
	      //3. copy the database file to the path on the SD card
	      //3.1 get the path of the database file
	    String fileDb= context.getDatabasePath(dbName).getPath();
	       //3.2 build the target path on the SD card
	    String fileSd= pathSd + "/" + dbName;
	       //3.3 copy, then release the streams
	    try (FileChannel channelSource= new FileInputStream(fileDb).getChannel();
	         FileChannel channelTarget= new FileOutputStream(fileSd).getChannel()) {
	        // Copies the whole file from position 0; the FileOutputStream has already emptied any
	        // earlier backup.
	        channelSource.transferTo(0, channelSource.size(), channelTarget);
	    }
	    // Shown only after both channels have closed without an exception.
	    MessageBox.Show(Main.getStringByName("sd_saved"));
	}
}
