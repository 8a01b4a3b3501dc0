// Stand-in for AppCompatActivity (shrunk name m): a fragment activity.
package androidx.appcompat.app;

public class m extends androidx.fragment.app.h {
}
