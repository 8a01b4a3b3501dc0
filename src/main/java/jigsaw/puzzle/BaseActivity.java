package jigsaw.puzzle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;

import jigsaw.puzzle.ramcharan.R;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // The level screen is tagged "LA"; backing out of it closes the app.
        if(getSupportFragmentManager().findFragmentById(R.id.content).getTag().equals("LA")) {
            finish();
        } else { super.onBackPressed(); }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        MobileAds.initialize(this, new AdInitListener(this));

        // A recreated activity gets its screens back from savedInstanceState.
        if(savedInstanceState == null) {
            Fragment init = new LevelSelectFragment();
            // Tagged "LA" so onBackPressed can recognise the level screen and finish the activity
            // instead of going back.
            FragmentHelper.showFragment(this, init, "LA", true);
        }
    }
}
