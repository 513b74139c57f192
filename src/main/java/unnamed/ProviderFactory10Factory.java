package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ProviderFactory10Factory {
    public final RequestSenderFactory requestSenderFactory;
    public final Object variant;

    public ProviderFactory10Factory(RequestSenderFactory requestSenderFactory, int variant) {
        this.requestSenderFactory = requestSenderFactory;
        this.variant = variant;
    }
}
