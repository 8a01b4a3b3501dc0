// Stand-in for the ads SDK's MobileAds (shrunk name k): no ads are served; initialisation
// completes at once and calls the listener back.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.e.b_2;
import com.google.android.gms.ads.e.c_2;

public class k {
    /** initialize */
    public static void a(Context context, c_2 listener) {
        listener.a(new b_2() { });
    }
}
