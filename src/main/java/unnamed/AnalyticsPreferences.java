package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The analytics tracker's own preferences, such as the names of the user properties it has set, kept
 * in a key-value storage.
 */
public final class AnalyticsPreferences {
    public final KeyValueStorage clientSource;

    public AnalyticsPreferences(KeyValueStorage clientSource) {
        Intrinsics.checkNotNullParameter(clientSource, "clientSource");
        this.clientSource = clientSource;
    }
}
