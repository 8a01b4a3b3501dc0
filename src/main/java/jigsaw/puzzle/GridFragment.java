/*
 * Shows one category's image grid. onCreate opens the default Realm, and onCreateView lists the
 * img assets and gives the grid an ImageAdapter over every LevelItem row, plus a click listener.
 * onDestroy closes the Realm. The category comes from the "value" argument that the level screen
 * sets (3 to 6).
 */
package jigsaw.puzzle;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.realm.Realm;

import java.io.IOException;

import jigsaw.puzzle.ramcharan.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class GridFragment extends  Fragment {
    private Realm realm;

    Activity activity;

    int category;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_main, container, false);

        activity = getActivity();

        // A missing "value" falls back to 0, which matches none of the categories 3 to 6 that the
        // adapter checks.
        category = getArguments().getInt("value", 0);

        AssetManager assetManager = activity.getAssets();
        try {
            String[] assetNames = assetManager.list("img");

            GridView gridView = v.findViewById(R.id.grid);
            gridView.setAdapter(new ImageAdapter(activity, this.category, realm.where(LevelItem.class).findAll()));
            gridView.setOnItemClickListener(new GridItemClickListener(this,assetNames));
        } catch (IOException e) {
            // If the asset listing fails, the grid gets no adapter and only a toast reports the
            // error.
            Toast.makeText(activity, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned here because onCreateView builds the adapter from realm.
        realm = Realm.getDefaultInstance();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The adapter's rows come from this Realm, so it is closed only when the fragment is
        // destroyed.
        realm.close();
        super.onDestroy();
    }
}
