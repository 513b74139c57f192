package unnamed;

/**
 * A binding built from the tweak settings; it keeps them for the code that asks it.
 */
public final class ClockDependentComponent {
    public final Clock3 tweaks;

    public ClockDependentComponent(Clock3 tweaks) {
        Intrinsics.checkNotNullParameter(tweaks, "tweaks");
        this.tweaks = tweaks;
    }
}
