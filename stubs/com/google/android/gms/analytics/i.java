// Small working replacement for a Google Analytics tracker: queues hits that carry the screen name.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class i {
    private final e analytics;
    private final String trackingId;
    private String screenName;

    i(e analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void a(String screenName) {
        this.screenName = screenName;
    }

    public void a(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("tid", trackingId);
        hit.put("cd", screenName);
        synchronized (analytics) {
            analytics.queue.add(hit);
        }
    }
}
