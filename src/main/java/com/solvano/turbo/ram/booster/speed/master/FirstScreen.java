/*
 * Main screen. It shows battery temperature and RAM-use gauges, refreshed in onStart and when
 * either gauge is tapped. The upper layout animates in, and its end callback reveals the web view
 * layout and the ripple button; the button opens Scanner and finishes this screen. Each gauge
 * container carries its GaugeHolder as its tag, which is how onClick finds the views to update.
 * The ads container's tag picks a store listing. Back presses behave as in the other screens:
 * interstitial check, then a non-cancelable exit dialog.
 */
package com.solvano.turbo.ram.booster.speed.master;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvano.turbo.ram.booster.speed.master.dialog.ConfirmDialog;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;

import java.io.IOException;

public class FirstScreen extends android.support.v7.app.c implements View.OnClickListener, Animation.AnimationListener {
    /**
     * Built in onCreate and also stored as the tag of its FrameLayout container, so onStart and
     * onClick update the same views.
     */
    GaugeHolder ramGauge;
    RippleView rippleView;
    GaugeHolder temperatureGauge;
    View upperLayout;
    com.google.android.gms.ads.g interstitialAd;
    /**
     * Kept GONE until the upper layout's animation ends.
     */
    LinearLayout webViewLayout;

    class ExitDialogListener implements ConfirmDialog.OnButtonClickListener {
        final ConfirmDialog dialog;

        ExitDialogListener(ConfirmDialog dialog) {
            this.dialog = dialog;
        }

        public void onNegativeClick() {
            this.dialog.cancel();
        }

        public void onNeutralClick() {
        }

        public void onPositiveClick() {
            this.dialog.cancel();
            FirstScreen.this.finish();
        }
    }

    // Shows the banner once an ad has been loaded
    class AdVisibilityListener extends com.google.android.gms.ads.a_2 {
        final AdView adView;

        AdVisibilityListener(AdView adView) {
            this.adView = adView;
        }

        public void a() {
            super.a();
            this.adView.setVisibility(View.VISIBLE);
        }
    }

    private void showExitDialog() {
        ConfirmDialog dialog = SystemStats.createConfirmDialog(this, getString(R.string.ExitTitle), getString(R.string.ExitMessage));
        dialog.setListener(new ExitDialogListener(dialog));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * registerReceiver with a null receiver returns the last sticky BATTERY_CHANGED intent without
     * registering anything. Its temperature extra is an int in tenths of a degree Celsius, passed
     * to SystemStats for conversion. A TempUnit of "C" (any case), or no setting at all, selects
     * Celsius; every other value selects Fahrenheit.
     */
    public void updateTemperatureGauge(GaugeHolder gaugeHolder) {
        Intent batteryStatus = registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        batteryStatus.getIntExtra("level", 0);
        float temperature = batteryStatus.getIntExtra("temperature", 0);
        batteryStatus.getIntExtra("voltage", 0);
        if (PreferenceManager.getDefaultSharedPreferences(this).getString("TempUnit", "C").equalsIgnoreCase("C")) {
            temperature = SystemStats.toCelsius(temperature);
            // The final value is written at once and then animated up from 0 by GaugeAnimator,
            // with the sign view fixing the unit label.
            gaugeHolder.progressView.setText("" + temperature);
            gaugeHolder.signView.setText("\u00b0C");
            GaugeAnimator.animate(gaugeHolder.progressView, 0, temperature, "", 10, this, gaugeHolder.seekArc);
            return;
        }
        temperature = SystemStats.toFahrenheit(temperature);
        gaugeHolder.progressView.setText("" + temperature);
        gaugeHolder.signView.setText("\u00b0F");
        GaugeAnimator.animate(gaugeHolder.progressView, 0, temperature, "", 10, this, gaugeHolder.seekArc);
    }

    // Shows the share of RAM in use as a percentage
    void updateRamGauge(GaugeHolder gaugeHolder) {
        long totalRam = SystemStats.getTotalRam();
        // Computed in long arithmetic before conversion to float, so the percentage is truncated.
        // Example: total 4000, available 1000 gives 3000*100/4000 = 75. A total of 0 would throw
        // ArithmeticException from the long division.
        float usedPercent = (SystemStats.getTotalRam() - SystemStats.getAvailableRam(this)) * 100L / totalRam;
        GaugeAnimator.animate(gaugeHolder.progressView, 0, usedPercent, "", 10, this, gaugeHolder.seekArc);
    }

    /**
     * Listener for the upperLayout animation only, so the reveal happens once per onCreate; each
     * view gets its own animation instance.
     */
    public void onAnimationEnd(Animation animation) {
        this.webViewLayout.setVisibility(View.VISIBLE);
        this.rippleView.setVisibility(View.VISIBLE);
        this.webViewLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_to_top));
        this.rippleView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_to_top1));
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onBackPressed() {
        if (this.interstitialAd != null && this.interstitialAd.a()) {
            this.interstitialAd.b();
        }
        showExitDialog();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.containerAds:
                // The tag is the Integer 1–7 set in onCreate; each value opens a different store
                // listing through ACTION_VIEW, and any other value does nothing.
                switch ((Integer) ((RelativeLayout) view).getTag()) {
                    case 1:
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.fast.power.battery.charging")));
                        break;
                    case 2:
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.battery.saver.master")));
                        break;
                    case 3:
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.memory.cleaner.speed.master.junk.remover")));
                        break;
                    case 4:
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.wifi.hotspot.portable.internet.sharing")));
                        break;
                    case 5:
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.flashlight.torch.led.illuminator")));
                        break;
                    case 6:
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.portable.wifi.hotspot.tethering")));
                        break;
                    case 7:
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.moderncombat.assault.commando")));
                        break;
                    default:
                        break;
                }
                break;
            // Tapping a gauge plays zoom_out and re-reads its value, using the GaugeHolder stored
            // as the container's tag.
            case R.id.seekArcContainer:
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_out));
                updateTemperatureGauge((GaugeHolder) view.getTag());
                break;
            case R.id.seekArcContainerforRAM:
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_out));
                updateRamGauge((GaugeHolder) view.getTag());
                break;
            case R.id.containerCooler:
                Intent intent = new Intent(this, Help.class);
                intent.putExtra("value", 1);
                startActivity(intent);
                break;
            case R.id.containerOverheating:
                intent = new Intent(this, Help.class);
                intent.putExtra("value", 2);
                startActivity(intent);
                break;
            case R.id.containerfire:
                intent = new Intent(this, Help.class);
                intent.putExtra("value", 3);
                startActivity(intent);
                break;
            // R.id.rect is the ripple view; this screen finishes after starting Scanner, so back
            // from Scanner does not return here.
            case R.id.rect:
                startActivity(new Intent(this, Scanner.class));
                finish();
                overridePendingTransition(R.anim.bottom_to_top, R.anim.slide_up);
                break;
            default:
                break;
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.first_screen);
        if (f() != null) {
            f().a(getResources().getDrawable(R.color.actionbarColor));
            f().a(0.0F);
        }
        // Runs before onStart, where both gauge updates read SystemStats.
        SystemStats.init(this);
        this.interstitialAd = new com.google.android.gms.ads.g(this);
        this.interstitialAd.a(getString(R.string.interstitial_id));
        this.interstitialAd.a(new c_2.a_2().a());
        AdView adView = (AdView) findViewById(R.id.NativeAds);
        adView.a(new c_2.a_2().a());
        adView.setAdListener(new AdVisibilityListener(adView));
        this.webViewLayout = (LinearLayout) findViewById(R.id.webViewLayout);
        this.upperLayout = findViewById(R.id.upperLayout);
        this.rippleView = (RippleView) findViewById(R.id.rect);
        this.rippleView.setOnClickListener(this);
        this.temperatureGauge = new GaugeHolder();
        this.temperatureGauge.seekArc = (SeekArc) findViewById(R.id.seekArc);
        this.temperatureGauge.progressView = (TextView) findViewById(R.id.seekArcProgress);
        this.temperatureGauge.signView = (TextView) findViewById(R.id.seekArcProgressSign);
        this.rippleView.setOnClickListener(this);
        FrameLayout temperatureGaugeContainer = (FrameLayout) findViewById(R.id.seekArcContainer);
        // Tags carry the holders so one onClick can serve both gauges without knowing which fields
        // they map to.
        temperatureGaugeContainer.setTag(this.temperatureGauge);
        this.ramGauge = new GaugeHolder();
        this.ramGauge.seekArc = (SeekArc) findViewById(R.id.seekArcforRAM);
        this.ramGauge.progressView = (TextView) findViewById(R.id.seekArcProgressforRAM);
        this.ramGauge.signView = (TextView) findViewById(R.id.seekArcProgressSignforRAM);
        FrameLayout ramGaugeContainer = (FrameLayout) findViewById(R.id.seekArcContainerforRAM);
        ramGaugeContainer.setTag(this.ramGauge);
        RelativeLayout adsContainer = (RelativeLayout) findViewById(R.id.containerAds);
        RelativeLayout coolerContainer = (RelativeLayout) findViewById(R.id.containerCooler);
        RelativeLayout fireContainer = (RelativeLayout) findViewById(R.id.containerfire);
        RelativeLayout overheatingContainer = (RelativeLayout) findViewById(R.id.containerOverheating);
        // The tag picks one of the seven store listings that onClick opens.
        adsContainer.setTag(new java.util.Random().nextInt(7) + 1);
        adsContainer.setOnClickListener(this);
        coolerContainer.setOnClickListener(this);
        fireContainer.setOnClickListener(this);
        overheatingContainer.setOnClickListener(this);
        temperatureGaugeContainer.setOnClickListener(this);
        ramGaugeContainer.setOnClickListener(this);
        try {
            // A failure to open the asset is only printed, and the screen continues without it.
            SystemStats.loadHtml(getAssets().open("cooler_th.html"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top);
        loadAnimation.setAnimationListener(this);
        this.upperLayout.startAnimation(loadAnimation);
        // Hidden right after the header animation starts, so both stay out of view until
        // onAnimationEnd reveals them.
        this.webViewLayout.setVisibility(View.GONE);
        this.rippleView.setVisibility(View.GONE);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.sound:
                startActivity(new Intent(this, Setting.class));
                overridePendingTransition(R.anim.bottom_to_top, R.anim.slide_up);
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    protected void onPause() {
        super.onPause();
    }

    /**
     * Depends on AnalyticsApplication.onCreate having set the instance; a screen hit is sent on
     * every resume.
     */
    protected void onResume() {
        super.onResume();
        AnalyticsApplication.getInstance().trackScreen("First Screen of RAM Booster Example");
    }

    /**
     * Gauges refresh each time the screen becomes visible, not only on creation.
     */
    protected void onStart() {
        super.onStart();
        updateTemperatureGauge(this.temperatureGauge);
        updateRamGauge(this.ramGauge);
    }
}
