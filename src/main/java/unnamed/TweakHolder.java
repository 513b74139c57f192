/*
 * Holds a tweak repository and a deep-link hostnames dependency; only the repository is
 * null-checked, so the dependency may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TweakHolder {
    public final TweakRepository tweakRepository;
    public final DeepLinkHostnames dependency;

    public TweakHolder(TweakRepository tweakRepository, DeepLinkHostnames dependency) {
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        this.tweakRepository = tweakRepository;
        this.dependency = dependency;
    }
}
