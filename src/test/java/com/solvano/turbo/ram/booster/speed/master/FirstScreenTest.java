/*
 * Checks the home screen on the phone set up by AppStart.phone: what it shows and when, where each
 * tap leads, and what it sends to analytics. Helpers start the activity with an optional
 * temperature unit stored first, advance simulated main-thread time, and click a view and return
 * the activity it started.
 */
package com.solvano.turbo.ram.booster.speed.master;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest {
    static void idle(long ms) {
        // Advances the paused main looper's clock, running the posted and delayed tasks that fall
        // due within ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private FirstScreen start(String tempUnit) {
        AppStart.phone(RuntimeEnvironment.getApplication());
        if (tempUnit != null) {
            // Committed before the activity is built, so the setting is in place when the screen
            // starts.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("TempUnit", tempUnit).commit();
        }
        FirstScreen activity = Robolectric.buildActivity(FirstScreen.class).setup().get();
        // Three seconds let the delayed reveals and count-ups finish before any check.
        idle(3000);
        return activity;
    }

    private static String text(FirstScreen activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent click(FirstScreen activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsGaugesThenCardsButtonAndBanner() {
        AppStart.phone(RuntimeEnvironment.getApplication());
        // Only create() runs here, so the hidden state can be checked before start and resume.
        ActivityController<FirstScreen> controller = Robolectric.buildActivity(FirstScreen.class).create();
        FirstScreen activity = controller.get();
        assertEquals(View.GONE, activity.findViewById(R.id.webViewLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rect).getVisibility());
        controller.start().resume().visible();
        idle(3000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.webViewLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rect).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.NativeAds).getVisibility());
        // 305 tenths shows as 30.5, with the unit in its own view.
        assertEquals("30.5", text(activity, R.id.seekArcProgress));
        assertEquals("\u00b0C", text(activity, R.id.seekArcProgressSign));
        // 2999 of 4000 used is 74.975 percent. "74" requires the fraction to be cut off, not
        // rounded.
        assertEquals("74", text(activity, R.id.seekArcProgressforRAM));
    }

    @Test
    public void temperatureUnitFollowsSetting() {
        FirstScreen activity = start("F");
        // In Fahrenheit, 30.5 × 9 / 5 + 32 = 86.9.
        assertEquals("86.9", text(activity, R.id.seekArcProgress));
        assertEquals("\u00b0F", text(activity, R.id.seekArcProgressSign));
        // A lowercase "c" must still give °C.
        assertEquals("\u00b0C", text(start("c"), R.id.seekArcProgressSign));
    }

    @Test
    public void gaugeTapZoomsAndCountsUpAgain() {
        FirstScreen activity = start(null);
        View container = activity.findViewById(R.id.seekArcContainerforRAM);
        container.performClick();
        assertNotNull(container.getAnimation());
        idle(100);
        int shown = Integer.parseInt(text(activity, R.id.seekArcProgressforRAM));
        // After 100 ms the figure must be partway, strictly between 0 and 74, which shows it
        // counts up again rather than jumping.
        assertTrue(shown > 0 && shown < 74);
        idle(2000);
        assertEquals("74", text(activity, R.id.seekArcProgressforRAM));
    }

    @Test
    public void cardsOpenHelpWithTheirTopic() {
        FirstScreen activity = start(null);
        // Card i must open Help with value i + 1, and Help must show topic i, since it reads index
        // value − 1.
        int[] cards = {R.id.containerCooler, R.id.containerOverheating, R.id.containerfire};
        String[] topics = activity.getResources().getStringArray(R.array.help_topics);
        for (int i = 0; i < 3; i++) {
            Intent intent = click(activity, cards[i]);
            assertEquals(Help.class.getName(), intent.getComponent().getClassName());
            assertEquals(i + 1, intent.getIntExtra("value", 0));
            Help help = Robolectric.buildActivity(Help.class, intent).setup().get();
            assertEquals(topics[i], ((TextView) help.findViewById(R.id.helpText)).getText().toString());
        }
    }

    @Test
    public void adsCardOpensTheListingOfItsTag() {
        FirstScreen activity = start(null);
        View ads = activity.findViewById(R.id.containerAds);
        int tag = (Integer) ads.getTag();
        assertTrue(tag >= 1 && tag <= 7);
        // Tag 3 must open the ACTION_VIEW listing checked below. Tag 8, outside 1 to 7, must start
        // nothing.
        ads.setTag(3);
        Intent intent = click(activity, R.id.containerAds);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getData().toString().endsWith("id=com.example.memory.cleaner.speed.master.junk.remover"));
        ads.setTag(8);
        assertNull(click(activity, R.id.containerAds));
    }

    @Test
    public void scanButtonStartsScannerAndFinishes() {
        FirstScreen activity = start(null);
        assertEquals(Scanner.class.getName(), click(activity, R.id.rect).getComponent().getClassName());
        // The home screen must finish as the scanner starts.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsItemOpensSettingWhereFahrenheitIsChosen() {
        FirstScreen activity = start(null);
        shadowOf(activity).clickMenuItem(R.id.sound);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Setting.class.getName(), intent.getComponent().getClassName());
        Setting setting = Robolectric.buildActivity(Setting.class, intent).setup().get();
        // Position 0 is the first preference. Clicking it opens its list dialog, where item 1 must
        // store "F".
        setting.getPreferenceScreen().onItemClick(null, null, 0, 0);
        // Lets the list dialog appear before its item is clicked.
        idle(100);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        // Lets the chosen value be saved before it is read.
        idle(100);
        assertEquals("F", PreferenceManager.getDefaultSharedPreferences(setting).getString("TempUnit", null));
    }

    @Test
    public void backShowsInterstitialAndExitDialog() {
        FirstScreen activity = start(null);
        activity.onBackPressed();
        // Back must show the interstitial, recorded by its shown flag, and then the exit dialog.
        assertTrue(activity.interstitialAd.shown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        // No must close the dialog and keep the activity. A second Back opens a new dialog, and
        // its Yes must finish the activity.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resumeSendsOneScreenViewHit() {
        FirstScreen activity = start(null);
        long hits = ShadowLog.getLogsForTag("Analytics").stream()
                .filter(log -> log.msg.contains("cd=First Screen of RAM Booster Example") && log.msg.contains("t=screenview")).count();
        assertEquals(1, hits);
        assertSame(activity.getApplication(), AnalyticsApplication.getInstance());
        // getTracker must return the same tracker on each call.
        assertSame(AnalyticsApplication.getInstance().getTracker(), AnalyticsApplication.getInstance().getTracker());
    }
}
