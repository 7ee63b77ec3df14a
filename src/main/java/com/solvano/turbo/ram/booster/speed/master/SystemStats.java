/*
 * Static helpers: memory figures from ActivityManager, battery tenths converted to Celsius or
 * Fahrenheit, ConfirmDialog creation, and reading a stream into a UTF-8 string. getTotalRam uses
 * the context stored by init, so init must run first. getAvailableRam takes its own context.
 */
package com.solvano.turbo.ram.booster.speed.master;

import android.app.ActivityManager;
import android.content.Context;

import com.solvano.turbo.ram.booster.speed.master.dialog.ConfirmDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the device's memory figures, converts the battery temperature and builds the app's
 * dialogs.
 */
public class SystemStats {
    private static Context context;

    public static void init(Context ctx) {
        // The application context is kept so that this static field holds no activity.
        context = ctx.getApplicationContext();
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context ctx) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    public static long getTotalRam() {
        return memoryInfo(context).totalMem;
    }

    public static long getAvailableRam(Context ctx) {
        return memoryInfo(ctx).availMem;
    }

    // The battery reports tenths of a degree Celsius
    public static float toCelsius(float tenths) {
        return tenths / 10;
    }

    public static float toFahrenheit(float tenths) {
        // 305 tenths gives 30.5, then 54.9, then 86.9 °F.
        return tenths / 10 * 9 / 5 + 32;
    }

    public static ConfirmDialog createConfirmDialog(Context ctx, String title, String message) {
        return new ConfirmDialog(ctx, title, message);
    }

    public static String loadHtml(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until end of stream. The try block closes the caller's stream on success and
            // on failure.
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
