/*
 * Decides once, at class initialization, whether the build fingerprint, lowercased with the root
 * locale, is exactly "robolectric".
 */
package unnamed;

import android.os.Build;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class RobolectricCheck {
    public static final boolean isRobolectric;

    static {
        String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(fingerprint, "toLowerCase(...)");
        isRobolectric = fingerprint.equals("robolectric");
    }
}
