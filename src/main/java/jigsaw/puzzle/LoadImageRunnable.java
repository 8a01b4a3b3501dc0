/*
 * Posted by ImageAdapter.getView for one cell. When the view's queue runs it on the UI thread, it
 * starts a LockIconTask, since AsyncTask.execute must be called on that thread.
 */
package jigsaw.puzzle;

import android.annotation.SuppressLint;
import android.widget.ImageView;

class LoadImageRunnable implements Runnable {
	final ImageAdapter adapter;
	final ImageView imageView;
	final int position;
	final ImageView lockView;

	LoadImageRunnable(ImageAdapter adapter, ImageView imageView, int position, ImageView lockView) {
		this.adapter = adapter;
		this.imageView = imageView;
		this.position = position;
		this.lockView = lockView;
	}

	@Override @SuppressLint("StaticFieldLeak") public
	void run() {
		new LockIconTask(this).execute();
	}
}
