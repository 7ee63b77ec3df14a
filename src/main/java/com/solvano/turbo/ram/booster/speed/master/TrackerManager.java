/*
 * Keeps one process-wide instance, set by init, and a per-type cache of trackers. getTracker
 * creates a type's tracker on first request and returns the cached one after that.
 */
package com.solvano.turbo.ram.booster.speed.master;

import android.content.Context;

import com.google.android.gms.analytics.e;
import com.google.android.gms.analytics.i;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes one analytics tracker per type and hands out the same one afterwards.
 */
public class TrackerManager {
    private static TrackerManager instance;
    private final Context context;
    private final Map<TrackerType, i> trackers = new EnumMap<>(TrackerType.class);

    public enum TrackerType {
        APP
    }

    private TrackerManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        // Each call replaces the instance and drops its cached trackers. getInstance gives null
        // until this has run.
        instance = new TrackerManager(context);
    }

    public static synchronized TrackerManager getInstance() {
        return instance;
    }

    public synchronized i getTracker(TrackerType type) {
        if (!trackers.containsKey(type)) {
            // The tracking id is the enum name, so APP gets "APP".
            trackers.put(type, e.a(context).a(type.name()));
        }
        return trackers.get(type);
    }
}
