/*
 * Records once, at class initialization, whether the build fingerprint, lowercased under the root
 * locale, is exactly robolectric.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public final class RobolectricCheck {
    public static final boolean isRobolectric;

    static {
        String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        NullChecks.checkExpression(fingerprint, "toLowerCase(...)");
        isRobolectric = fingerprint.equals("robolectric");
    }
}
