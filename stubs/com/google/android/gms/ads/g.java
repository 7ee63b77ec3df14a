// Stand-in for Google Mobile Ads' interstitial: a blank ad, no network; showing it is only recorded.
package com.google.android.gms.ads;

import android.content.Context;

public class g {
    private boolean loaded;
    public boolean shown;

    public g(Context context) {
    }

    public void a(String unitId) {
    }

    public void a(c_2 request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        shown = true;
    }
}
