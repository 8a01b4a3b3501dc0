/*
 * Handles the completion callback of the MobileAds.initialize call made in BaseActivity.onCreate;
 * it stores the activity but does nothing when initialization finishes.
 */
package jigsaw.puzzle;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdInitListener implements OnInitializationCompleteListener {
    final BaseActivity activity;

    AdInitListener(BaseActivity activity){
        this.activity = activity;
    }
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
