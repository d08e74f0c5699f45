/*
 * Shows a shared spinner progress dialog while data is being saved. Call init first to store the
 * Handler and create the single static dialog. createDialog then posts a SaveData runnable to that
 * Handler, and its run sets the title and message and shows the dialog. close dismisses it.
 */
package com.pelmeren.data;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

/**
 * <p>
 * データをセーブする際に使用する、ダイアログを表示するためのクラス
 * </p>
 */
public class SaveData implements Runnable {
	private static ProgressDialog progressDialog;
	private String title;
	private String message;

	private static Handler handle;

	/**
	 * The dialog is created only on the first call, so a later Context is ignored. The Handler,
	 * however, is replaced on every call.
	 */
	public static void init(Context context, Handler _handle) {
		handle = _handle;
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
	}

	public static void createDialog(String title, String message) {
		if (progressDialog == null) {
			throw new RuntimeException(
					"MyProgressDialog is not initialize\nplease call init Method.");
		}
		// Posting makes run execute on the Handler's thread rather than the caller's.
		handle.post(new SaveData(title, message));
	}

	public static void close() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	public SaveData(String title, String message) {
		this.title = title;
		this.message = message;
	}

	@Override
	public void run() {
		progressDialog.setTitle(title);
		progressDialog.setMessage(message);
		progressDialog.setIndeterminate(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCancelable(true);
		progressDialog.show();
	}

}
