package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name a value is stored under in the app's preferences. The second constructor argument is
 * the mask of the arguments left to their defaults; every key of the app gives only its name.
 */
public class PreferenceKey extends StorageKey {
    public static final StorageKey FAILURE_MARKER = new StorageKey("prefs.failure_marker", 5);
    public static final StorageKey SPATIAL_BUZZ_FAQ_URL = new StorageKey("prefs.spatial_buzz_faq_url", 5);

    public final String key;

    public PreferenceKey(String key, int defaultsMask) {
        super(key, defaultsMask);
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    public PreferenceKey(String key) {
        this(key, 5);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceKey && key.equals(((PreferenceKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
