// Stand-in for the support library's activity base; hands on to the Android framework.
package android.support.v7.app;

import android.app.Activity;

public class c extends Activity {
    /** The window's action bar, or null when it has none. */
    public a f() {
        return getActionBar() == null ? null : new a(getActionBar());
    }
}
