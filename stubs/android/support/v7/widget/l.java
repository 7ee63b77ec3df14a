// Stand-in for the support library's drawable manager; hands on to the Android framework.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class l {
    private static final l instance = new l();

    public static l a() {
        return instance;
    }

    public Drawable a(Context context, int i) {
        return context.getDrawable(i);
    }
}
