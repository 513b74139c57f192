/*
 * Keeps a key-value storage and a tweak string cache that starts as null. The tweak repository is
 * checked for null but not stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TweakStorage {
    public final KeyValueStorage storage;
    public String cachedTweak;

    public TweakStorage(KeyValueStorage storage, TweakRepository tweakRepository) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        this.storage = storage;
    }
}
