// Stand-in for the ads SDK's OnInitializationCompleteListener (shrunk name c_2).
package com.google.android.gms.ads.e;

public interface c_2 {
    /** onInitializationComplete */
    void a(b_2 initializationStatus);
}
