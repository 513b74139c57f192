package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The user event settings a session stores, such as whether screen-seen events are sent; they are
 * kept in the shared preferences of its holder.
 */
public final class UserEventPreferences {
    public final PreferencesStore holder;

    public UserEventPreferences(PreferencesStore holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.holder = holder;
    }
}
