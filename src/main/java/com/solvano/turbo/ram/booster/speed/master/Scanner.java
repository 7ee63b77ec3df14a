/*
 * When the screen is created, stops the background processes of other apps, then after 3 seconds
 * opens AlreadyClean and closes itself. The turning rings come from CircleAnimation.
 */
package com.solvano.turbo.ram.booster.speed.master;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * The RAM boost: stops the background processes of the other apps while the rings turn, then
 * shows AlreadyClean.
 */
public class Scanner extends CircleAnimation {
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            for (String packageName : process.pkgList) {
                // The app's own package is skipped so it does not stop itself. A package listed in
                // several processes is stopped once per listing.
                if (!packageName.equals(getPackageName())) {
                    activityManager.killBackgroundProcesses(packageName);
                }
            }
        }
        new Handler(getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, AlreadyClean.class));
            // Finishing keeps Back from returning to this screen.
            finish();
        }, 3000);
    }
}
