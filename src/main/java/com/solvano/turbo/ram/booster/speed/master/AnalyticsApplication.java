/*
 * Application subclass that stores itself in a static field during onCreate and initializes
 * TrackerManager. trackScreen sets the screen name on the APP tracker and sends a hit. getInstance
 * returns null until onCreate has run.
 */
package com.solvano.turbo.ram.booster.speed.master;

import android.app.Application;

public class AnalyticsApplication extends Application {
    public static final String TAG = AnalyticsApplication.class.getSimpleName();
    private static AnalyticsApplication instance;

    public static synchronized AnalyticsApplication getInstance() {
        return instance;
    }

    public void trackScreen(String str) {
        com.google.android.gms.analytics.i tracker = getTracker();
        tracker.a(str);
        tracker.a(new com.google.android.gms.analytics.f.c().a());
        com.google.android.gms.analytics.e.a(this).i();
    }

    public synchronized com.google.android.gms.analytics.i getTracker() {
        return TrackerManager.getInstance().getTracker(TrackerManager.TrackerType.APP);
    }

    public void onCreate() {
        super.onCreate();
        instance = this;
        TrackerManager.init(this);
        // The result is discarded; the call creates the APP tracker eagerly, before any screen is
        // tracked.
        TrackerManager.getInstance().getTracker(TrackerManager.TrackerType.APP);
    }
}
