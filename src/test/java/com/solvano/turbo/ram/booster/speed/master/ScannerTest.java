/*
 * Checks the boost flow. Scanner must stop only other apps' processes and hand over to
 * AlreadyClean after 3 seconds. AlreadyClean must reveal its cards in a set order and keep the
 * Help and exit behaviour. The three rings must turn in the stated directions.
 */
package com.solvano.turbo.ram.booster.speed.master;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    private static ActivityManager.RunningAppProcessInfo process(String packageName) {
        // A process with pid 1 whose package list holds only its own name.
        return new ActivityManager.RunningAppProcessInfo(packageName, 1, new String[] {packageName});
    }

    @Test
    public void scannerStopsOtherAppsThenShowsAlreadyClean() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The app's own package is listed last, so if it were stopped it would be the last package
        // recorded and the check below would fail.
        shadowOf(activityManager).setProcesses(Arrays.asList(process("com.other.app"), process(context.getPackageName())));
        Scanner scanner = Robolectric.buildActivity(Scanner.class).setup().get();
        assertEquals("com.other.app", shadowOf(activityManager).getBackgroundPackage());
        // Matches Scanner's 3000 ms delay.
        FirstScreenTest.idle(3000);
        assertEquals(AlreadyClean.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void alreadyCleanRevealsCardsInOrder() {
        ActivityController<AlreadyClean> controller = Robolectric.buildActivity(AlreadyClean.class).create();
        AlreadyClean activity = controller.get();
        List<Integer> order = new ArrayList<>();
        int[] cards = {R.id.containerCooler, R.id.containerfire, R.id.containerOverheating, R.id.containerAds};
        // Added before start so every layout pass is watched. Each card is recorded the first time
        // it is visible, which gives the reveal order.
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            for (int id : cards) {
                if (activity.findViewById(id).getVisibility() == View.VISIBLE && !order.contains(id)) {
                    order.add(id);
                }
            }
        });
        controller.start().resume().visible();
        FirstScreenTest.idle(3000);
        // The expected order is not the order of the cards array; the array only sets which ids
        // are watched.
        assertEquals(Arrays.asList(R.id.containerAds, R.id.containerOverheating, R.id.containerCooler, R.id.containerfire), order);
        activity.findViewById(R.id.containerfire).performClick();
        // The fire card must open Help with value 3.
        assertEquals(3, shadowOf(activity).getNextStartedActivity().getIntExtra("value", 0));
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no).performClick();
        assertFalse(activity.isFinishing());
    }

    // Positive sine of the turn after a quarter of a period: clockwise
    private static float turn(View ring) {
        Animation animation = ring.getAnimation();
        Transformation transformation = new Transformation();
        animation.getTransformation(1000, transformation);
        // The matrix is read after this second sample, a quarter of the duration after the first.
        animation.getTransformation(1000 + animation.getDuration() / 4, transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        // In a rotation matrix this entry is the sine of the angle.
        return values[Matrix.MSKEW_Y];
    }

    @Test
    public void ringsTurnOuterAndInnerAnticlockwise() {
        CircleAnimation activity = Robolectric.buildActivity(CircleAnimation.class).setup().get();
        assertTrue(turn(activity.outerCircle) < 0);
        // The middle ring is the only one that must turn clockwise.
        assertTrue(turn(activity.middleCircle) > 0);
        assertTrue(turn(activity.innerCircle) < 0);
    }
}
