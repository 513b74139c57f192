package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the work database's Preference table: a key and its long value, which may be null.
 */
public final class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, Long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.value = value;
    }
}
