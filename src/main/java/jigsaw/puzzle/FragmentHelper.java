package jigsaw.puzzle;

import androidx.fragment.app.B;

import jigsaw.puzzle.ramcharan.R;

public class FragmentHelper {
    /**
     * Shows fragment in R.id.content under tag. When addToBackStack is true, tag also names the
     * back stack entry. A null addToBackStack throws on unboxing.
     */
    public static void showFragment(
        androidx.fragment.app.h activity, androidx.fragment.app.g fragment, String tag, Boolean addToBackStack) {
        B fragmentTransaction = activity.d().a();
        // fade transition
        fragmentTransaction.a(4099);
        if(addToBackStack) { fragmentTransaction.a(tag); }
        fragmentTransaction.a(R.id.content, fragment, tag);
        fragmentTransaction.a();
    }
}
