package unnamed;

/**
 * The key of a value in a key-value storage: the name it is stored under and the kind of key.
 */
public class StorageKey {
    /** Where the fourth platform's base URL is kept. */
    public static final StorageKey BASE_URL = new StorageKey("prefs.fourth_platform.base_url", 5);
    /** Where the app rating state is kept. */
    public static final StorageKey APP_RATING = new StorageKey("prefs.app_rating", 5);

    public final Object name;
    public final int kind;

    public StorageKey(Object name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    /** A key for one item of a family of keys: the family prefix followed by the item id. */
    public StorageKey(String prefix, String id) {
        this(prefix + id, 0);
    }

    @Override
    public String toString() {
        return String.valueOf(this.name);
    }
}
