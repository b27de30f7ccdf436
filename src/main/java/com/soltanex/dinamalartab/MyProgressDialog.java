/*
 * Keeps one task slot that each set...Task method overwrites, so only the task registered last is
 * cancelled. On cancel, the task is cancelled with interruption allowed and the slot is cleared,
 * so a second cancel does nothing.
 */
package com.soltanex.dinamalartab;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

/**
 * The wait dialog shown while a download runs. Each task registers itself before show(); when the
 * user cancels the dialog (back key), the task registered last is cancelled.
 */
public class MyProgressDialog extends ProgressDialog {

	private AsyncTask<?, ?, ?> task;

	public MyProgressDialog(Context context) {
		super(context);
		setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				// The back key may cancel the dialog before any task is registered.
				if (task != null)
					task.cancel(true);
				task = null;
			}
		});
	}

	// The number tells which screen's task it is; one task at a time runs under the dialog.
	public void setNewsTask(int id, AsyncTask<?, ?, ?> t) {
		task = t;
	}

	public void setNewsImageTask(int id, AsyncTask<?, ?, ?> t) {
		task = t;
	}

	public void setImageTask(int id, AsyncTask<?, ?, ?> t) {
		task = t;
	}

	public void setGoldTask(int id, AsyncTask<?, ?, ?> t) {
		task = t;
	}

	public void setCMTask(int id, AsyncTask<?, ?, ?> t) {
		task = t;
	}

	public void setCMSTask(int id, AsyncTask<?, ?, ?> t) {
		task = t;
	}

	public void setCMSSTask(int id, AsyncTask<?, ?, ?> t) {
		task = t;
	}

	public void setNewsDetailTask(int id, AsyncTask<?, ?, ?> t) {
		task = t;
	}
}
