// Stand-in for the support library's action bar; hands on to the framework's android.app.ActionBar.
package android.support.v7.app;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    public void a(Drawable drawable) {
        bar.setBackgroundDrawable(drawable);
    }

    public void a(float elevation) {
        bar.setElevation(elevation);
    }
}
