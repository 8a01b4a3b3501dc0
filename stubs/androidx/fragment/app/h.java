// Stand-in for FragmentActivity (shrunk name h), over the platform's android.app.Activity.
package androidx.fragment.app;

import android.app.Activity;

public class h extends Activity {
    /** getSupportFragmentManager */
    public FragmentManager d() {
        return new FragmentManager(getFragmentManager());
    }

    /** Pops the fragment back stack first; with nothing to pop, the activity goes back. */
    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
