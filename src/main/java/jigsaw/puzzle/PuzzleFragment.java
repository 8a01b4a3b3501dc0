package jigsaw.puzzle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import jigsaw.puzzle.ramcharan.R;

/**
 * One level's puzzle: img/assetName cut into SIZE x SIZE tiles, shuffled. A tap selects a tile and
 * a tap on a second tile swaps the two. Each cell's tag is the index of the tile it shows, so the
 * puzzle is solved when every cell i shows tile i.
 */
public class PuzzleFragment extends Fragment implements View.OnClickListener {
    static final int SIZE = 3;

    private final Bitmap[] tiles = new Bitmap[SIZE * SIZE];
    private GridLayout board;
    private ImageView selected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_puzzle, container, false);
        board = v.findViewById(R.id.puzzle);

        try (InputStream stream = getActivity().getAssets().open("img/" + getArguments().getString("assetName"))) {
            Bitmap image = BitmapFactory.decodeStream(stream);
            int width = image.getWidth() / SIZE;
            int height = image.getHeight() / SIZE;
            for (int i = 0; i < tiles.length; i++) {
                tiles[i] = Bitmap.createBitmap(image, i % SIZE * width, i / SIZE * height, width, height);
                ImageView cell = new ImageView(getActivity());
                cell.setOnClickListener(this);
                board.addView(cell);
                show(cell, i);
            }
            // Shuffled again while it happens to come out solved.
            Random random = new Random();
            while (isSolved()) {
                for (int i = tiles.length - 1; i > 0; i--) {
                    swap(cell(i), cell(random.nextInt(i + 1)));
                }
            }
        } catch (IOException e) {
            Toast.makeText(getActivity(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
        return v;
    }

    @Override
    public void onClick(View v) {
        if (selected == null) {
            selected = (ImageView) v;
            selected.setAlpha(0.5f);
            return;
        }
        selected.setAlpha(1f);
        swap(selected, (ImageView) v);
        selected = null;
        if (isSolved()) {
            unlockNextLevel();
        }
    }

    /**
     * Sets this category's flag to "1" on the row at "position", the next level. At the category's
     * last image it also opens the next category, then goes back to the grid.
     */
    private void unlockNextLevel() {
        int position = getArguments().getInt("position");
        boolean lastLevel = position == getArguments().getStringArray("assetNames").length;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        LevelItem level = realm.where(LevelItem.class).findAll().get(position);
        switch (getArguments().getInt("value")) {
            case 3:
                level.setKidsUnlocked("1");
                if (lastLevel) { MyApplication.prefs.setIsKids(getActivity(), "1"); }
                break;
            case 4:
                level.setLegendsUnlocked("1");
                if (lastLevel) { MyApplication.prefs.setIsLegends(getActivity(), "1"); }
                break;
            case 5:
                level.setUltraLegendsUnlocked("1");
                if (lastLevel) { MyApplication.prefs.setIsUltraLegends(getActivity(), "1"); }
                break;
            case 6:
                // Fans is the last category, so there is nothing further to open.
                level.setFansUnlocked("1");
                break;
        }
        realm.commitTransaction();
        realm.close();
        getActivity().onBackPressed();
    }

    private boolean isSolved() {
        for (int i = 0; i < tiles.length; i++) {
            if ((int) cell(i).getTag() != i) { return false; }
        }
        return true;
    }

    private ImageView cell(int i) {
        return (ImageView) board.getChildAt(i);
    }

    private void swap(ImageView a, ImageView b) {
        int tile = (int) a.getTag();
        show(a, (int) b.getTag());
        show(b, tile);
    }

    private void show(ImageView cell, int tile) {
        cell.setTag(tile);
        cell.setImageBitmap(tiles[tile]);
    }
}
