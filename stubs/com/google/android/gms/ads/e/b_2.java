// Stand-in for the ads SDK's InitializationStatus (shrunk name b_2).
package com.google.android.gms.ads.e;

public interface b_2 {
}
