package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ClockProvider {
    public final Clock clock;
    public final Object variant;

    public ClockProvider(Clock clock, int variant) {
        this.clock = clock;
        this.variant = variant;
    }
}
