/*
 * Bundles a tweak repository with fallback settings. Only the repository is checked for null, so
 * fallbackSettings may be stored as null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TweakDependencies {
    public final TweakRepository tweakRepository;
    public final FallbackSettings fallbackSettings;

    public TweakDependencies(TweakRepository tweakRepository,
                             FallbackSettings fallbackSettings) {
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        this.tweakRepository = tweakRepository;
        this.fallbackSettings = fallbackSettings;
    }

}
