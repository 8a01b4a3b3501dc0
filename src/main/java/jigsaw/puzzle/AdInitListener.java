package jigsaw.puzzle;

import com.google.android.gms.ads.e.b_2;
import com.google.android.gms.ads.e.c_2;

/**
 * Passed to the ads initialisation in BaseActivity. The completion callback ignores the status.
 */
class AdInitListener implements c_2 {
    final BaseActivity activity;

    AdInitListener(BaseActivity activity){
        this.activity = activity;
    }
    @Override
    public void a(b_2 initializationStatus) {
    }
}
