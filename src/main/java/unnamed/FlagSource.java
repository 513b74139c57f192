package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class FlagSource {
    public final Provider4<CallManager> callManager;
    public final int variant;

    public FlagSource(Provider4<CallManager> callManager, int variant) {
        this.callManager = callManager;
        this.variant = variant;
    }
}
