package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ScreenEntryProvider {
    public final ScreenEntryFactory screenEntryFactory;
    public final Object screenRegistry;

    public ScreenEntryProvider(ScreenEntryFactory screenEntryFactory, Object screenRegistry) {
        this.screenEntryFactory = screenEntryFactory;
        this.screenRegistry = screenRegistry;
    }
}
