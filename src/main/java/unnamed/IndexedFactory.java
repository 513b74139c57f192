package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class IndexedFactory {
    public final Object contactDatabases;
    public final Object variant;

    public IndexedFactory(Object contactDatabases, int variant) {
        this.contactDatabases = contactDatabases;
        this.variant = variant;
    }
}
