// Stand-in for the support library's colour state list inflater; hands on to the Android framework.
package android.support.v7.b.a;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;

import org.xmlpull.v1.XmlPullParser;

public final class a_2 {
    public static ColorStateList a(Resources resources, XmlPullParser parser, Resources.Theme theme) throws Exception {
        if (Build.VERSION.SDK_INT >= 23) {
            return ColorStateList.createFromXml(resources, parser, theme);
        }
        return ColorStateList.createFromXml(resources, parser);
    }
}
