/*
 * Replaces whatever fragment sits in the content container, using a fade transition, and commits
 * at once. It can also record the swap on the back stack under the tag, so back returns to the
 * previous screen.
 */
package jigsaw.puzzle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import jigsaw.puzzle.ramcharan.R;

public class FragmentHelper {
    public static void showFragment(
        FragmentActivity activity, Fragment fragment, String tag, Boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        if(addToBackStack) { fragmentTransaction.addToBackStack(tag); }
        // BaseActivity's back handling reads the tag set here.
        fragmentTransaction.replace(R.id.content, fragment, tag);
        fragmentTransaction.commit();
    }
}
