/*
 * Holds a single TweakRepository; the constructor rejects a null one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TweakRepositoryHolder {
    public final TweakRepository tweakRepository;

    public TweakRepositoryHolder(TweakRepository tweakRepository) {
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        this.tweakRepository = tweakRepository;
    }
}
