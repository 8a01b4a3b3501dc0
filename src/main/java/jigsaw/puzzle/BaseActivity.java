package jigsaw.puzzle;

import android.os.Bundle;

import jigsaw.puzzle.ramcharan.R;

public class BaseActivity extends androidx.appcompat.app.m {

    @Override
    public void onBackPressed() {
        // The level screen is tagged "LA"; backing out of it closes the app.
        if(d().a(R.id.content).M().equals("LA")) {
            finish();
        } else { super.onBackPressed(); }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        com.google.android.gms.ads.k.a(this, new AdInitListener(this));

        // A recreated activity gets its screens back from savedInstanceState.
        if(savedInstanceState == null) {
            androidx.fragment.app.g init = new LevelSelectFragment();
            // Tagged "LA" so onBackPressed can recognise the level screen and finish the activity
            // instead of going back.
            FragmentHelper.showFragment(this, init, "LA", true);
        }
    }
}
