/*
 * Fills one grid cell in two phases. doInBackground decodes the cell's asset through
 * ImageAdapter.loadBitmap off the UI thread. onPostExecute, back on the UI thread, shows the
 * bitmap and sets the lock icon from the LevelItem row at the same position. The unlocked column
 * read depends on the adapter's category, 3 to 6.
 */
package jigsaw.puzzle;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import jigsaw.puzzle.ramcharan.R;

class LockIconTask extends AsyncTask<Void, Void, Void> {
	final LoadImageRunnable parent;
	/**
	 * Handed from the background phase to onPostExecute; null if the view had no size yet or
	 * decoding failed.
	 */
	private Bitmap bitmap;

	LockIconTask(LoadImageRunnable parent) {
		this.parent = parent;
	}

	@Override protected Void doInBackground(Void... params) {
		this.bitmap = parent.adapter.loadBitmap(parent.imageView, parent.adapter.assetNames[parent.position]);
		return null;
	}

	@Override protected void onPostExecute(Void result) {
		super.onPostExecute(result);

		parent.imageView.setImageBitmap(this.bitmap);

		// Only positions up to the row count are checked; for categories other than 3 to 6 the
		// lock icon is left as it is.
		if(parent.position <= parent.adapter.items.size()) {
			if (parent.adapter.category == 3) {
				// Example: seeded row 0 holds "2", so cell 0 shows the open lock; a row holding
				// "0" shows the outline lock.
				if (Integer.valueOf(parent.adapter.items.get(parent.position).getKidsUnlocked()) != 0) {
					parent.lockView.setImageDrawable(parent.adapter.context.getResources().getDrawable(R.drawable.ic_lock_open_black_24dp));
				} else {
					parent.lockView.setImageDrawable(parent.adapter.context.getResources().getDrawable(R.drawable.ic_lock_outline_black_24dp));
				}
			} else if (parent.adapter.category == 4) {
				if (Integer.valueOf(parent.adapter.items.get(parent.position).getLegendsUnlocked()) != 0) {
					parent.lockView.setImageDrawable(parent.adapter.context.getResources().getDrawable(R.drawable.ic_lock_open_black_24dp));
				} else {
					parent.lockView.setImageDrawable(parent.adapter.context.getResources().getDrawable(R.drawable.ic_lock_outline_black_24dp));
				}
			} else if (parent.adapter.category == 5) {
				if (Integer.valueOf(parent.adapter.items.get(parent.position).getUltraLegendsUnlocked()) != 0) {
					parent.lockView.setImageDrawable(parent.adapter.context.getResources().getDrawable(R.drawable.ic_lock_open_black_24dp));
				} else {
					parent.lockView.setImageDrawable(parent.adapter.context.getResources().getDrawable(R.drawable.ic_lock_outline_black_24dp));
				}
			} else if (parent.adapter.category == 6) {
				if (Integer.valueOf(parent.adapter.items.get(parent.position).getFansUnlocked()) != 0) {
					parent.lockView.setImageDrawable(parent.adapter.context.getResources().getDrawable(R.drawable.ic_lock_open_black_24dp));
				} else {
					parent.lockView.setImageDrawable(parent.adapter.context.getResources().getDrawable(R.drawable.ic_lock_outline_black_24dp));
				}
			}
		}
	}
}
