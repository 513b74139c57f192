package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ConfigReaderFactory {
    public final Object appConfigSource;
    public final ContextReaderFactory contextReaderFactory;
    public final Object variant;

    public ConfigReaderFactory(Object appConfigSource, ContextReaderFactory contextReaderFactory, int variant) {
        this.appConfigSource = appConfigSource;
        this.contextReaderFactory = contextReaderFactory;
        this.variant = variant;
    }
}
