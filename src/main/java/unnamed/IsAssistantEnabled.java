package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the assistant is on: read from the ENABLE_ASSISTANT tweak of the given tweaks.
 */
public final class IsAssistantEnabled {
    public final TweakRepository tweaks;

    public IsAssistantEnabled(TweakRepository tweaks) {
        Intrinsics.checkNotNullParameter(tweaks, "tweaks");
        this.tweaks = tweaks;
    }
}
