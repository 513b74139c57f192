package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app rating's stored state: the time of the last rating notification handled and whether the
 * prompt was shown while no callback was registered.
 */
public final class AppRatingState {
    public final KeyValueStorage storage;

    public AppRatingState(KeyValueStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }
}
