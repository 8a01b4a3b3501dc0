package jigsaw.puzzle;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

/**
 * Puts the puzzle extras into an Intent and shows the puzzle with them. Like the tap handler in
 * ImageAdapter, it sends position + 1.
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
		// Show the puzzle with the selected image
		final Intent intent = new Intent(fragment.activity.getApplicationContext(), PuzzleFragment.class);
		intent.putExtra("assetName", assetNames[position % assetNames.length]);
		intent.putExtra("assetNames", assetNames);
		intent.putExtra("position", position + 1);
		intent.putExtra("value", fragment.category);
		final Fragment puzzle = new PuzzleFragment();
		puzzle.setArguments(intent.getExtras());
		FragmentHelper.showFragment(fragment.getActivity(), puzzle, "", true);
	}
}
