package unnamed;

/**
 * A store of the app's data that other parts keep and check before touching what it holds: it is
 * usable once made, and the web screens mark it once their cached web data has been cleaned.
 */
public final class Storage {
    /** Whether the store is ready to be used; a new store is. */
    public boolean initialized = true;

    /** Whether the web view caches kept alongside it have been cleaned already. */
    public boolean cleaned;
}
