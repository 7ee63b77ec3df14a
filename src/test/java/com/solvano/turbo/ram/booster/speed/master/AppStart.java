/*
 * Runs the app as it starts on a phone. phone() sets a battery temperature and memory figures.
 * start() launches the activity the manifest marks as launcher, lets delayed work run, and prints
 * every visible text. It asserts nothing.
 */
package com.solvano.turbo.ram.booster.speed.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host's part: a phone's battery and memory, the launcher activity, and what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    static void phone(Context context) {
        // Sent sticky so a later registration for battery changes gets it at once. 305 tenths is
        // 30.5 °C.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 305));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.totalMem = 4000;
        // This leaves 2999 of 4000 in use, 74.975 percent, so truncating and rounding give
        // different figures.
        memoryInfo.availMem = 1001;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);
    }

    static void print(View view) {
        // A hidden view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        phone(context);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is looked up by name from the launch intent, so the test follows whichever
        // activity the manifest names.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Five seconds of simulated time let posted and delayed main-thread work finish before
        // printing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        print(activity.getWindow().getDecorView());
    }
}
