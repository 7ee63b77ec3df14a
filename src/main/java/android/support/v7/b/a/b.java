/*
 * Loads color state lists and drawables by resource id. On API 23 and later, color lookup goes
 * straight to the platform. On older releases it first checks a per-Context cache, then inflates
 * the XML through a_2. If that yields nothing, it hands off to the support v4 a_2.b. Cache reads
 * and writes share the lock c. Each cached entry stores a copy of the configuration it was built
 * under, and an entry whose configuration no longer matches is dropped on the next lookup.
 */
package android.support.v7.b.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.l;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class b {
    /**
     * Lock shared by d and the cache-writing a, so the WeakHashMap and its SparseArrays are never
     * touched by two threads at once.
     */
    private static final Object c = new Object();
    /**
     * Keys are Contexts, held weakly so a dead Context can be collected with its cache; values are
     * SparseArrays from resource id to a_2 entry.
     */
    private static final WeakHashMap b = new WeakHashMap(0);
    /**
     * One reusable TypedValue per thread, so e needs no lock and allocates nothing after the first
     * call on a thread.
     */
    private static final ThreadLocal a = new ThreadLocal();

    // Cached color state list together with the configuration it was inflated for
    private static class a_2 {
        final ColorStateList a;
        final Configuration b;

        a_2(ColorStateList colorStateList, Configuration configuration) {
            this.a = colorStateList;
            this.b = configuration;
        }
    }

    /**
     * Only lists inflated here are cached; the v4 fallback result is returned uncached, so it is
     * looked up again on every call.
     */
    public static ColorStateList a(Context context, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(i);
        }
        ColorStateList cachedColorStateList = d(context, i);
        if (cachedColorStateList != null) {
            return cachedColorStateList;
        }
        ColorStateList inflateColorStateList = c(context, i);
        if (inflateColorStateList == null) {
            return android.support.v4.a.a_2.b(context, i);
        }
        a(context, i, inflateColorStateList);
        return inflateColorStateList;
    }

    public static Drawable b(Context context, int i) {
        return l.a().a(context, i);
    }

    private static TypedValue a() {
        TypedValue typedValue = (TypedValue) a.get();
        if (typedValue != null) {
            return typedValue;
        }
        typedValue = new TypedValue();
        a.set(typedValue);
        return typedValue;
    }

    /**
     * Returns null both on a miss and on a configuration mismatch; a mismatched entry is removed,
     * so the next a call re-inflates and re-caches.
     */
    private static ColorStateList d(Context context, int i) {
        synchronized (c) {
            SparseArray sparseArray = (SparseArray) b.get(context);
            if (sparseArray != null && sparseArray.size() > 0) {
                a_2 cacheEntry = (a_2) sparseArray.get(i);
                if (cacheEntry != null) {
                    if (cacheEntry.b.equals(context.getResources().getConfiguration())) {
                        ColorStateList colorStateList = cacheEntry.a;
                        return colorStateList;
                    }
                    // stale entry for an older configuration
                    sparseArray.remove(i);
                }
            }
            return null;
        }
    }

    /**
     * Caller must hold no assumption of uniqueness: append keyed by id replaces any existing entry
     * for the same id.
     */
    private static void a(Context context, int i, ColorStateList colorStateList) {
        synchronized (c) {
            SparseArray sparseArray = (SparseArray) b.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray();
                b.put(context, sparseArray);
            }
            // A copy: the Resources object updates its own configuration in place, so keeping it would
            // never look stale.
            sparseArray.append(i, new a_2(colorStateList, new Configuration(context.getResources().getConfiguration())));
        }
    }

    /**
     * Returns null for ids that resolve to a plain color int, and when inflation throws. Both
     * cases send a() to the v4 fallback.
     */
    private static ColorStateList c(Context context, int i) {
        if (e(context, i)) {
            return null;
        }
        Resources resources = context.getResources();
        XmlResourceParser xml = resources.getXml(i);
        ColorStateList colorStateList = null;
        try {
            colorStateList = android.support.v7.b.a.a_2.a(resources, xml, context.getTheme());
        } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
        }
        return colorStateList;
    }

    // True when the resource resolves to a plain color int value
    private static boolean e(Context context, int i) {
        Resources resources = context.getResources();
        TypedValue typedValue = a();
        // resolveRefs is true, so a reference to another color resource is followed to its final
        // value before the type check.
        resources.getValue(i, typedValue, true);
        if (typedValue.type < TypedValue.TYPE_FIRST_COLOR_INT || typedValue.type > TypedValue.TYPE_LAST_COLOR_INT) {
            return false;
        }
        return true;
    }
}
