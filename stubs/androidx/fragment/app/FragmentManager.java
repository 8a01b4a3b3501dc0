// Stand-in for the FragmentManager that h.d() returns, over the platform's android.app.FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    private final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** findFragmentById */
    public g a(int id) {
        return (g) manager.findFragmentById(id);
    }

    /** beginTransaction */
    public B a() {
        return new B(manager.beginTransaction());
    }
}
