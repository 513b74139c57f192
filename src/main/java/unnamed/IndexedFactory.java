package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class IndexedFactory {
    public final Provider6<ContactDatabase> contactDatabases;
    public final int variant;

    public IndexedFactory(Provider6<ContactDatabase> contactDatabases, int variant) {
        this.contactDatabases = contactDatabases;
        this.variant = variant;
    }
}
