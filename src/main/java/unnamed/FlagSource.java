package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class FlagSource {
    public final Object callManager;
    public final Object variant;

    public FlagSource(Object callManager, int variant) {
        this.callManager = callManager;
        this.variant = variant;
    }
}
