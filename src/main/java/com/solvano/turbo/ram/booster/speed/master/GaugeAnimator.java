package com.solvano.turbo.ram.booster.speed.master;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

/**
 * Counts a gauge up on the main thread, one whole step every delay, to its value.
 */
public class GaugeAnimator {
    public static void animate(TextView textView, int from, float to, String suffix, int delayMs, Context context, SeekArc seekArc) {
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new Runnable() {
            int step = from;

            public void run() {
                if (step < to) {
                    textView.setText(step + suffix);
                    seekArc.setProgress(step++);
                    handler.postDelayed(this, delayMs);
                    return;
                }
                // The last step shows the value itself, without a trailing ".0".
                textView.setText((to == (int) to ? "" + (int) to : "" + to) + suffix);
                seekArc.setProgress((int) to);
            }
        });
    }
}
