package unnamed;

/**
 * The name a storage key is stored under.
 */
public final class KeyNames {

    private KeyNames() {
    }

    public static String of(StorageKey key) {
        return (String) key.name;
    }

    public static String nameOf(StorageKey key) {
        return of(key);
    }
}
