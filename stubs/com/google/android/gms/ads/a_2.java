// Stand-in for Google Mobile Ads' ad listener (no ad service here).
package com.google.android.gms.ads;

public class a_2 {
    /** An ad has loaded. */
    public void a() {
    }
}
