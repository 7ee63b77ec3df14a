// Stand-in for Google Mobile Ads' ad request (no ad service here).
package com.google.android.gms.ads;

public class c_2 {
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
