package jigsaw.puzzle;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Puts the puzzle extras into an Intent. It sends the 0-based position, whereas the tap handler in
 * ImageAdapter sends position + 1.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
	final GridFragment fragment;
	final String[] assetNames;

	GridItemClickListener(GridFragment fragment, String[] assetNames) {
		this.fragment = fragment;
		this.assetNames = assetNames;
	}

	@Override
	public void onItemClick(final AdapterView<?> adapter, final View view, final int position,
			final long id) {
		// Start new activity with selected image
		final Intent intent = new Intent(fragment.activity.getApplicationContext(), PuzzleFragment.class);
		intent.putExtra("assetName", assetNames[position % assetNames.length]);
		intent.putExtra("assetNames", assetNames);
		intent.putExtra("position", position);
		intent.putExtra("value", fragment.category);
		fragment.a(intent);
	}
}
