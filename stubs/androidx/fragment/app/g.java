// Stand-in for Fragment (shrunk name g), over the platform's android.app.Fragment.
package androidx.fragment.app;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class g extends Fragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        c(savedInstanceState);
    }

    /** onCreate */
    public void c(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** getActivity */
    public final h n() {
        return (h) getActivity();
    }

    /** getArguments */
    public final Bundle s() {
        return getArguments();
    }

    /** setArguments */
    public void m(Bundle args) {
        setArguments(args);
    }

    /** startActivity */
    public void a(Intent intent) {
        startActivity(intent);
    }

    /** getTag */
    public final String M() {
        return getTag();
    }
}
