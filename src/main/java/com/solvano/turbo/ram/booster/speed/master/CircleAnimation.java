/*
 * Full-screen activity that spins three nested circles: the outer and inner counter-clockwise, the
 * middle clockwise.
 */
package com.solvano.turbo.ram.booster.speed.master;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

public class CircleAnimation extends Activity {
    RelativeLayout innerCircle;
    RelativeLayout middleCircle;
    RelativeLayout outerCircle;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // It must be requested before setContentView, or the window throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.circle_animation);
        this.outerCircle = (RelativeLayout) findViewById(R.id.outerCircle);
        this.middleCircle = (RelativeLayout) findViewById(R.id.middleCircle);
        this.innerCircle = (RelativeLayout) findViewById(R.id.innerCircle);
        // setAnimation only attaches each animation. onResume starts them, so they restart from
        // the beginning each time the activity returns to the foreground.
        this.outerCircle.setAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_anticlockwise));
        this.middleCircle.setAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_clockwise));
        this.innerCircle.setAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_anticlockwise));
    }

    protected void onResume() {
        super.onResume();
        // Relies on onCreate having attached animations; getAnimation would otherwise return null
        // here.
        this.outerCircle.getAnimation().start();
        this.middleCircle.getAnimation().start();
        this.innerCircle.getAnimation().start();
    }
}
