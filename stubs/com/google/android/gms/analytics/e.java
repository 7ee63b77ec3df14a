// Small working replacement for Google Analytics: trackers queue hits here, and a dispatch writes
// them to the log, as no analytics server can be reached.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class e {
    private static e instance;
    final List<Map<String, String>> queue = new ArrayList<>();

    public static synchronized e a(Context context) {
        if (instance == null) {
            instance = new e();
        }
        return instance;
    }

    /** A new tracker whose hits go to this queue. */
    public i a(String trackingId) {
        return new i(this, trackingId);
    }

    /** Dispatches: writes each queued hit to the log and empties the queue. */
    public synchronized void i() {
        for (Map<String, String> hit : queue) {
            Log.i("Analytics", "hit " + hit);
        }
        queue.clear();
    }
}
