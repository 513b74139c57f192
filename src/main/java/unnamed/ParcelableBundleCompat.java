/*
 * Reads a Parcelable from a Bundle by key, using the class-typed lookup on API 34 and later and
 * the untyped lookup before that.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableBundleCompat {
    public static Object getParcelable(Bundle bundle, String str) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return Api34Helper.getParcelable(bundle, str);
        }
        Parcelable parcelable = bundle.getParcelable(str);
        // isInstance is false for null, so a missing key returns null.
        if (Parcelable.class.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    public static final class Api34Helper {
        public static Object getParcelable(Bundle bundle, String str) {
            return bundle.getParcelable(str, Parcelable.class);
        }
    }
}
