package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The storage the push token repository keeps its token-deleted flag in.
 */
public final class FirebaseMessagingTokenStorage {
    public final KeyValueStorage preferences;

    public FirebaseMessagingTokenStorage(KeyValueStorage preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }
}
