package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A binding built from the tweak settings; it keeps them for the code that asks it.
 */
public final class ClockDependentComponent {
    public final TweakRepository tweaks;

    public ClockDependentComponent(TweakRepository tweaks) {
        Intrinsics.checkNotNullParameter(tweaks, "tweaks");
        this.tweaks = tweaks;
    }
}
