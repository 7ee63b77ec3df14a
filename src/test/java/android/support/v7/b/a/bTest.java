/*
 * Robolectric tests of b.a and b.b. A selector colour must resolve per state, and a plain colour
 * must come back as a one-colour list. Below API 23, repeated lookups must return one shared
 * instance until the configuration changes.
 */
package android.support.v7.b.a;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import com.solvano.turbo.ram.booster.speed.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class bTest {
    private static final int[] PRESSED = {android.R.attr.state_pressed};

    /**
     * Shared so the same colour expectations are checked at the real SDK level and at API 21.
     */
    private static void check(Context context) {
        ColorStateList label = b.a(context, R.color.label);
        assertEquals(0xFF0D47A1, label.getColorForState(PRESSED, 0));
        assertEquals(0xFF212121, label.getDefaultColor());
        assertEquals(0xFFE3F2FD, b.a(context, R.color.card).getDefaultColor());
    }

    @Test
    public void givesSelectorsAndPlainColours() {
        check(RuntimeEnvironment.getApplication());
    }

    @Test
    public void belowApi23CachesUntilTheConfigurationChanges() {
        Context context = RuntimeEnvironment.getApplication();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is final, so it is set by reflection. The finally block restores it so later
        // tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        try {
            check(context);
            ColorStateList first = b.a(context, R.color.label);
            assertSame(first, b.a(context, R.color.label));
            // Changing the locale qualifier changes the configuration, so a new list must be
            // returned.
            RuntimeEnvironment.setQualifiers("fr");
            assertNotSame(first, b.a(context, R.color.label));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void givesTheDrawable() {
        assertTrue(b.b(RuntimeEnvironment.getApplication(), R.drawable.ring_outer) instanceof GradientDrawable);
    }
}
