/*
 * Draws a translucent circle that grows from the touch point and shrinks back within 400 ms, while
 * the layout still handles the touch as usual. onTouchEvent stores the point and animates radius,
 * and onDraw paints from those fields.
 */
package com.solvano.turbo.ram.booster.speed.master;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * The scan button: a short ripple spreads from the touch point, and the click goes on as usual.
 */
public class RippleView extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x;
    private float y;
    private float radius;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x55FFFFFF);
        // Layouts skip onDraw by default, so without this the circle would never be painted.
        setWillNotDraw(false);
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x = event.getX();
            y = event.getY();
            // The animation runs 0, then the larger side, then 0, so radius ends at 0 and the
            // circle disappears. Each press starts its own animator.
            ValueAnimator ripple = ValueAnimator.ofFloat(0, Math.max(getWidth(), getHeight()), 0).setDuration(400);
            ripple.addUpdateListener(a -> {
                radius = (float) a.getAnimatedValue();
                invalidate();
            });
            ripple.start();
        }
        return super.onTouchEvent(event);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(x, y, radius, paint);
    }
}
