/*
 * Activity shown when there is nothing left to clean. onCreate loads an interstitial and a banner,
 * hides four containers and starts a header animation. A chain of listeners then reveals the
 * containers in turn: ads, overheating, cooler, fire. Tapping a tip container opens Help with a
 * number 1–3. Back presses call show on the interstitial when its a() check passes and the field
 * is set, then always raise a non-cancelable exit dialog. Its positive button finishes the
 * activity.
 */
package com.solvano.turbo.ram.booster.speed.master;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvano.turbo.ram.booster.speed.master.dialog.ConfirmDialog;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;

public class AlreadyClean extends android.support.v7.app.c implements View.OnClickListener {
    /**
     * Created and loaded in onCreate; onBackPressed null-checks it before use.
     */
    com.google.android.gms.ads.g interstitialAd;

    // Reveals the containers one after another once the header animation ends
    class ContainerRevealListener implements Animation.AnimationListener {
        final RelativeLayout adsContainer;
        final RelativeLayout coolerContainer;
        final RelativeLayout fireContainer;
        final RelativeLayout overheatingContainer;

        class OverheatingRevealListener implements Animation.AnimationListener {
            OverheatingRevealListener() {
            }

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                ContainerRevealListener.this.overheatingContainer.setVisibility(View.VISIBLE);
                Animation loadAnimation = AnimationUtils.loadAnimation(AlreadyClean.this, R.anim.bottom_to_top);
                loadAnimation.setAnimationListener(new CoolerRevealListener());
                ContainerRevealListener.this.overheatingContainer.startAnimation(loadAnimation);
            }
        }

        class CoolerRevealListener implements Animation.AnimationListener {
            CoolerRevealListener() {
            }

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                ContainerRevealListener.this.coolerContainer.setVisibility(View.VISIBLE);
                Animation loadAnimation = AnimationUtils.loadAnimation(AlreadyClean.this, R.anim.bottom_to_top);
                loadAnimation.setAnimationListener(new FireRevealListener());
                ContainerRevealListener.this.coolerContainer.startAnimation(loadAnimation);
            }
        }

        class FireRevealListener implements Animation.AnimationListener {
            FireRevealListener() {
            }

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            /**
             * Last link: its animation gets no listener, so the chain stops here.
             */
            public void onAnimationEnd(Animation animation) {
                ContainerRevealListener.this.fireContainer.setVisibility(View.VISIBLE);
                ContainerRevealListener.this.fireContainer.startAnimation(AnimationUtils.loadAnimation(AlreadyClean.this, R.anim.bottom_to_top));
            }
        }

        /**
         * Parameter order is ads, overheating, cooler, fire, which differs from the field
         * declaration order; callers must pass containers in this order or the reveal sequence
         * changes.
         */
        ContainerRevealListener(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4) {
            this.adsContainer = relativeLayout;
            this.overheatingContainer = relativeLayout2;
            this.coolerContainer = relativeLayout3;
            this.fireContainer = relativeLayout4;
        }

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationRepeat(Animation animation) {
        }

        /**
         * Fires when the header animation set up in onCreate finishes, starting the first link of
         * the chain.
         */
        public void onAnimationEnd(Animation animation) {
            this.adsContainer.setVisibility(View.VISIBLE);
            Animation loadAnimation = AnimationUtils.loadAnimation(AlreadyClean.this, R.anim.bottom_to_top);
            loadAnimation.setAnimationListener(new OverheatingRevealListener());
            this.adsContainer.startAnimation(loadAnimation);
        }
    }

    /**
     * Positive cancels the dialog and finishes the activity, negative only cancels, neutral does
     * nothing.
     */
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
            AlreadyClean.this.finish();
        }
    }

    // Shows the banner once an ad has been loaded
    class AdVisibilityListener extends com.google.android.gms.ads.a_2 {
        final AdView adView;

        AdVisibilityListener(AdView adView) {
            this.adView = adView;
        }

        /**
         * super.a() runs first so base listener behaviour is kept before the banner is made
         * visible.
         */
        public void a() {
            super.a();
            this.adView.setVisibility(View.VISIBLE);
        }
    }

    private void showExitDialog() {
        ConfirmDialog dialog = SystemStats.createConfirmDialog(this, getString(R.string.ExitTitle), getString(R.string.ExitMessage));
        dialog.setListener(new ExitDialogListener(dialog));
        // With cancel disabled, only the dialog's buttons close it; back or outside taps do not.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void onBackPressed() {
        // Both checks are needed: the field may be null, and show (b) is only attempted when a()
        // passes. The exit dialog is raised either way.
        if (this.interstitialAd != null && this.interstitialAd.a()) {
            this.interstitialAd.b();
        }
        showExitDialog();
    }

    /**
     * Maps each container to the Help screen's "value" extra: cooler 1, overheating 2, fire 3. Any
     * other id, including the ads container, does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.containerCooler:
                Intent intent = new Intent(this, Help.class);
                intent.putExtra("value", 1);
                startActivity(intent);
                return;
            case R.id.containerOverheating:
                intent = new Intent(this, Help.class);
                intent.putExtra("value", 2);
                startActivity(intent);
                return;
            case R.id.containerfire:
                intent = new Intent(this, Help.class);
                intent.putExtra("value", 3);
                startActivity(intent);
                return;
            default:
                return;
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.already_clean);
        // f() may return null, so both calls on it are guarded.
        if (f() != null) {
            f().a(getResources().getDrawable(R.color.colorPrimary));
            f().a(0.0F);
        }
        // The interstitial is requested at creation so it has the activity's lifetime to load
        // before a back press.
        this.interstitialAd = new com.google.android.gms.ads.g(this);
        this.interstitialAd.a(getString(R.string.interstitial_id));
        this.interstitialAd.a(new c_2.a_2().a());
        RelativeLayout header = (RelativeLayout) findViewById(R.id.actionBar);
        RelativeLayout adsContainer = (RelativeLayout) findViewById(R.id.containerAds);
        RelativeLayout coolerContainer = (RelativeLayout) findViewById(R.id.containerCooler);
        RelativeLayout fireContainer = (RelativeLayout) findViewById(R.id.containerfire);
        RelativeLayout overheatingContainer = (RelativeLayout) findViewById(R.id.containerOverheating);
        coolerContainer.setOnClickListener(this);
        fireContainer.setOnClickListener(this);
        overheatingContainer.setOnClickListener(this);
        AdView adView = (AdView) findViewById(R.id.NativeAds);
        adView.a(new c_2.a_2().a());
        adView.setAdListener(new AdVisibilityListener(adView));
        // All four containers start GONE so the listener chain can reveal them; without this they
        // would show before the animation.
        adsContainer.setVisibility(View.GONE);
        coolerContainer.setVisibility(View.GONE);
        fireContainer.setVisibility(View.GONE);
        overheatingContainer.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.killApps)).setText(" Already clean \n Now lock your phone for effective cooling");
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top);
        // overheatingContainer is passed second, so it is revealed right after
        // the ads container.
        loadAnimation.setAnimationListener(new ContainerRevealListener(adsContainer, overheatingContainer, coolerContainer, fireContainer));
        header.startAnimation(loadAnimation);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only R.id.sound is handled; the super result is returned for every item, including the
     * handled one.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.sound:
                startActivity(new Intent(this, Setting.class));
                overridePendingTransition(R.anim.bottom_to_top, R.anim.slide_up);
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
