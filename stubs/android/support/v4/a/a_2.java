// Stand-in for the support library's ContextCompat; hands on to the Android framework.
package android.support.v4.a;

import android.content.Context;
import android.content.res.ColorStateList;

public final class a_2 {
    public static ColorStateList b(Context context, int i) {
        return context.getResources().getColorStateList(i);
    }
}
