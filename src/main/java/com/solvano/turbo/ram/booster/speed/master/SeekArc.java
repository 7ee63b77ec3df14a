/*
 * Draws a 270° gauge: a fixed grey track first, then the progress arc over it in the action bar
 * colour, from the same start angle. setProgress clamps the value and redraws.
 */
package com.solvano.turbo.ram.booster.speed.master;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A gauge: a grey track arc and a coloured arc for the progress, 0 to 100.
 */
public class SeekArc extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public SeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(16 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        // Out-of-range values are pinned to the ends: 150 shows as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // A stroke straddles its path, so insetting by one stroke width leaves half a stroke on
        // each side. A 200×200 view at density 1 gets a 184 square at 8,8.
        float size = Math.min(getWidth(), getHeight()) - inset;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        paint.setColor(0xFFE0E0E0);
        // Starting at 135° and sweeping 270° clockwise leaves the gap at the bottom. Progress 50
        // sweeps 135°.
        canvas.drawArc(left, top, left + size, top + size, 135, 270, false, paint);
        paint.setColor(getResources().getColor(R.color.actionbarColor));
        canvas.drawArc(left, top, left + size, top + size, 135, 270 * progress / 100f, false, paint);
    }
}
