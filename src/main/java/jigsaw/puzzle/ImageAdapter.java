/*
 * Backs the image grid with one cell per file in the img assets. Each cell is filled later by a
 * background decode sized to the cell, and the LevelItem row at the same position drives its lock
 * icon and tap handling. The category (3 kids, 4 legends, 5 ultra legends, 6 fans) picks which
 * unlocked column is read, and a tap on an unlocked cell opens PuzzleFragment.
 */
package jigsaw.puzzle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.io.InputStream;

import jigsaw.puzzle.ramcharan.R;

/**
 * An adapter for a GridView that loads a set of images from the assets folder.
 * Each view will check its size and then load a scaled down image to avoid using too much memory.
 */
public class ImageAdapter extends BaseAdapter {
	Context context;
	String[] assetNames;
	int category;
	/**
	 * Rows are read by index in getView and LockIconTask; a column value other than 0 counts as
	 * unlocked.
	 */
	RealmResults<LevelItem> items;

	private AssetManager assets;

	ImageAdapter(Context ctx, int value, RealmResults<LevelItem> items) {
		context = ctx;
		assets = context.getAssets();
		Realm.getDefaultInstance().close();
		this.items = items;
		try {
			assetNames = assets.list("img");
			category = value;
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Called off the UI thread by LockIconTask. Returns null while the view still has a zero width
	 * or height.
	 */
	final Bitmap loadBitmap(ImageView imageView, String assetName) {
		Bitmap bitmap = null;
		int width = imageView.getWidth();
		int height = imageView.getHeight();
		if (width != 0 && height != 0) {
			try {
				InputStream stream = assets.open("img/" + assetName);

				//Rectangle the decoder fills with the image's padding.
				Rect paddingHint = new Rect(-1, -1, -1, -1);

				//Set it to true so that we only decode the size.
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;

				BitmapFactory.decodeStream(stream, paddingHint, options);
				int bitmapWidth = options.outWidth;
				int bitmapHeight = options.outHeight;

				//Find the scale factor to use the original bitmap.
				int sampleSize = Math.min(bitmapWidth / width, bitmapHeight / height);

				//Reset the stream and use the scale factor to scale it.
				stream.reset();
				options.inJustDecodeBounds = false;
				// Example: a 1200x800 image in a 300x300 cell gives min(4, 2) = 2 and decodes at
				// 600x400. An image smaller than the cell gives 0, which decodes at full size.
				options.inSampleSize = sampleSize;
				options.inPurgeable = true;

				//Decode the scaled bitmap.
				bitmap = BitmapFactory.decodeStream(stream, paddingHint, options);
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return bitmap;
	}

	@Override
	public int getCount() {
		return assetNames.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("InflateParams") @Override public
	View getView(int position, View convertView, ViewGroup parent) {
		// Recycled views are reused; the image is cleared below so a stale picture does not show
		// while the new one loads.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.grid_element, null);
		}

		final ImageView imageView = convertView.findViewById(R.id.gridImageview);
		final ImageView lockView = convertView.findViewById(R.id.iv_lock);

		imageView.setImageBitmap(null);

		// Posted to the view's queue, so loading starts on a later turn of the UI thread rather
		// than inside getView.
		imageView.post(new LoadImageRunnable(this, imageView, position, lockView));

		imageView.setOnClickListener(v -> {
			// Example: with freshly seeded rows, position 0 holds "2" in every column, so only the
			// first cell opens; the rest hold "0" and ignore taps.
			if(
				this.category == 3 && Integer.valueOf(ImageAdapter.this.items.get(position).getKidsUnlocked()) != 0 ||
				this.category == 4 && Integer.valueOf(ImageAdapter.this.items.get(position).getLegendsUnlocked()) != 0 ||
				this.category == 5 && Integer.valueOf(ImageAdapter.this.items.get(position).getUltraLegendsUnlocked()) != 0 ||
				this.category == 6 && Integer.valueOf(ImageAdapter.this.items.get(position).getFansUnlocked()) != 0
			) {
				Bundle bundle = new Bundle();
				bundle.putString("assetName", ImageAdapter.this.assetNames[position % ImageAdapter.this.assetNames.length]);
				bundle.putInt("value", category);
				bundle.putStringArray("assetNames", ImageAdapter.this.assetNames);
				// The puzzle gets a 1-based position, so tapping the first cell sends 1.
				bundle.putInt("position", position + 1);

				Fragment fragment = new PuzzleFragment();
				fragment.setArguments(bundle);

				FragmentHelper.showFragment(
						(FragmentActivity) ImageAdapter.this.context,
						fragment,
						"",
						true
				);
			}
		});


		return convertView;
	}
}
