package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The developer tweaks the session receiver reads when it stores a secure session, such as the
 * account domain that overrides the server's cookie domain.
 */
public final class TweakStore {
    public final TweakRepository tweaks;

    public TweakStore(TweakRepository tweaks) {
        Intrinsics.checkNotNullParameter(tweaks, "tweaks");
        this.tweaks = tweaks;
    }
}
