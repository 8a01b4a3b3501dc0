// Stand-in for AppCompatDelegate (shrunk name o): keeps the vector-drawables flag.
package androidx.appcompat.app;

public class o {
    static boolean compatVectorFromResourcesEnabled;

    /** setCompatVectorFromResourcesEnabled */
    public static void a(boolean enabled) {
        compatVectorFromResourcesEnabled = enabled;
    }
}
