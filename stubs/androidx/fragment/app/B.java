// Stand-in for FragmentTransaction (shrunk name B), over the platform's android.app.FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class B {
    private final FragmentTransaction transaction;

    B(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** setTransition */
    public void a(int transit) {
        transaction.setTransition(transit);
    }

    /** addToBackStack */
    public void a(String name) {
        transaction.addToBackStack(name);
    }

    /** replace */
    public void a(int containerViewId, g fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    /** commit */
    public void a() {
        transaction.commit();
    }
}
