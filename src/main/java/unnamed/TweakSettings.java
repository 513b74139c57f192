/*
 * Keeps a key-value preference store and the tweak repository together; the constructor throws if
 * either is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TweakSettings {
    public final KeyValueStorage preferencesStore;
    public final TweakRepository tweakRepository;

    public TweakSettings(KeyValueStorage preferences, TweakRepository tweakRepository) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        this.preferencesStore = preferences;
        this.tweakRepository = tweakRepository;
    }
}
