/*
 * Serves as the start screen: it seeds the LevelItem table on first run, then turns button taps
 * into navigation. Each category button opens a GridFragment with a category number. Every
 * category after kids is gated by a pref that marks the one before it finished. The share and rate
 * buttons hand off to other apps, and every tap first plays a click sound.
 */
package jigsaw.puzzle;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.realm.Realm;

import java.io.IOException;

import jigsaw.puzzle.ramcharan.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class LevelSelectFragment extends  Fragment implements View.OnClickListener {
    private View view;

    private Button kidsButton;
    private Button legendsButton;
    private Button ultraLegendsButton;
    private Button fansButton;
    private Button shareButton;
    private Button rateButton;
    private Button moreAppsButton;

    /**
     * Open only during onCreateView, just long enough for seedLevels.
     */
    private Realm realm;

    /**
     * Set in onCreateView and used as the Context for prefs, assets, toasts and fragment swaps.
     */
    private FragmentActivity activity;


    public void onClick(View v) {
        int value;
        int id = v.getId();
        playClickSound();
        // A new GridFragment is built on every tap, but only the category branches give it
        // arguments and show it.
        Fragment fragment = new GridFragment();
        Bundle bundle;

        switch(id) {
            case R.id.btn_kids:
                // Kids is never gated: category 3 opens straight away.
                value = 3;
                bundle = new Bundle();
                bundle.putInt("value", value);
                fragment.setArguments(bundle);

                // An empty tag with the back stack means BaseActivity's back check does not match
                // "LA", so back returns to this screen.
                FragmentHelper.showFragment(this.activity, fragment, "", true);
                break;
            case R.id.btn_legends:
                // Prefs hold strings, and the default "0" keeps legends locked until IS_KIDS is
                // "1"; any other value also shows the toast.
                if(Integer.valueOf(MyApplication.prefs.getIsKids(this.activity)) == 1) {
                    value = 4;
                    bundle = new Bundle();
                    bundle.putInt("value", value);
                    fragment.setArguments(bundle);

                    FragmentHelper.showFragment(this.activity, fragment, "", true);
                } else {
                    Toast.makeText(this.activity, this.activity.getString(R.string.complete_above_level), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_ultra_legends:
                // The same gate one step on: ultra legends needs IS_LEGENDS set to "1".
                if(Integer.valueOf(MyApplication.prefs.getIsLegends(this.activity)) == 1) {
                    value = 5;
                    bundle = new Bundle();
                    bundle.putInt("value", value);
                    fragment.setArguments(bundle);

                    FragmentHelper.showFragment(this.activity, fragment, "", true);
                } else {
                    Toast.makeText(this.activity, this.activity.getString(R.string.complete_above_level), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_fans:
                // Fans needs IS_ULTRA_LEGENDS set to "1".
                if(Integer.valueOf(MyApplication.prefs.getIsUltraLegends(this.activity)) == 1) {
                    value = 6;
                    bundle = new Bundle();
                    bundle.putInt("value", value);
                    fragment.setArguments(bundle);

                    FragmentHelper.showFragment(this.activity, fragment, "", true);
                } else {
                    Toast.makeText(this.activity, this.activity.getString(R.string.complete_above_level), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_share:
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "Mega Power star Ram charan jigsaw puzzle");
                    i.putExtra(Intent.EXTRA_TEXT, "Hay Download this Mega Power star Ram charan app "
                            + "https://play.google.com/store/apps/details?id="
                            + "jigsaw.puzzle.ramcharan"
                            + "\n");

                    // A chooser lets the user pick the sharing app; any failure to start it is
                    // swallowed.
                    this.startActivity(Intent.createChooser(i, "Share"));
                } catch (Exception ignored) { }
                break;
            case R.id.btn_rate:
                Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);


                // These flags launch the store page as a new task each time and keep it out of the
                // activity history.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    this.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // With no app for the market: scheme, the same package page opens by web URL
                    // instead; a failure there is not caught.
                    this.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
                }
                break;
            case R.id.btn_more_apps:
                break;
        }
    }

    /**
     * Runs only while the DB pref is "0". Between beginTransaction and commitTransaction it adds
     * assetNames.length + 1 LevelItem rows. Example: 12 images give positions "0" to "12", with
     * row 0 set to "2" in every category and the rest "0".
     */
    private void seedLevels() {
        // DB reads "0" until the end of this method writes "1", so later screens skip seeding.
        if(Integer.valueOf(MyApplication.prefs.getDb(this.activity)) == 0) {
            this.realm.beginTransaction();
            AssetManager assetManager = this.activity.getAssets();
            try {
                String[] assetNames = assetManager.list("img");
                // The <= bound makes one row more than there are images, counting row 0.
                for(int i = 0; i <= assetNames.length; i++) {
                    if(i == 0) {
                        LevelItem level = this.realm.createObject(LevelItem.class);
                        level.setFansUnlocked("2");
                        level.setPosition(""+(i));
                        level.setKidsUnlocked("2");
                        level.setLegendsUnlocked("2");
                        level.setUltraLegendsUnlocked("2");
                    } else {
                        LevelItem level = this.realm.createObject(LevelItem.class);
                        level.setFansUnlocked("0");
                        level.setPosition(""+(i));
                        level.setKidsUnlocked("0");
                        level.setLegendsUnlocked("0");
                        level.setUltraLegendsUnlocked("0");
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The commit and the DB flag run even if listing throws, so the transaction is always
            // ended. In that case no rows were made, and seeding is still marked done.
            this.realm.commitTransaction();
            MyApplication.prefs.setDb(this.activity, "1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.activity_level, container, false);
        this.activity = getActivity();

        kidsButton = view.findViewById(R.id.btn_kids);
        kidsButton.setOnClickListener(this);

        legendsButton = view.findViewById(R.id.btn_legends);
        legendsButton.setOnClickListener(this);

        ultraLegendsButton = view.findViewById(R.id.btn_ultra_legends);
        ultraLegendsButton.setOnClickListener(this);

        fansButton = view.findViewById(R.id.btn_fans);
        fansButton.setOnClickListener(this);

        shareButton = view.findViewById(R.id.btn_share);
        shareButton.setOnClickListener(this);

        rateButton = view.findViewById(R.id.btn_rate);
        rateButton.setOnClickListener(this);

        moreAppsButton = view.findViewById(R.id.btn_more_apps);
        moreAppsButton.setOnClickListener(this);

        // The Realm is opened, used for seeding and closed inside this call; nothing else here
        // keeps it.
        this.realm = Realm.getDefaultInstance();

        this.seedLevels();
        this.realm.close();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    /**
     * Plays click.mp3 from the assets once, and releases the player when it ends. Any failure is
     * printed, the player is released and the click carries on.
     */
    public void playClickSound()
    {
        // A fresh player is made per call, so quick repeated taps play overlapping clicks.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try
        {
            if (mediaPlayer.isPlaying())
            {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
            }

            // The asset's offset and length are passed along because openFd gives a descriptor
            // into the package file.
            AssetFileDescriptor descriptor = this.activity.getAssets().openFd("click.mp3");
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // Closed right after setDataSource; the player holds its own handle.
            descriptor.close();

            // prepare() is synchronous, so start() below runs only once the clip is ready.
            mediaPlayer.prepare();
            mediaPlayer.setLooping(false);
            // The method reference releases whichever player finished, so no field has to keep it.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }
        catch (Exception e) { e.printStackTrace(); mediaPlayer.release(); }
    }
}
