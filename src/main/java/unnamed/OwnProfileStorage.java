package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * The preferences that keep the own profile's local flags, such as whether the avatar tooltip
 * was already shown (PinPreferenceKeys.avatarTooltipDisplayed).
 */
public final class OwnProfileStorage {
    public final SharedPreferences preferences;

    public OwnProfileStorage(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }
}
