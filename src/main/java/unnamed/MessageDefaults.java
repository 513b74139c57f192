/*
 * Holds three shared option keys, each built with its default value: "GET" for DEFAULT_METHOD,
 * empty Headers for DEFAULT_PRIORITY and null for DEFAULT_FALLBACK.
 */
package unnamed;

public final class MessageDefaults {
    public static final OptionSet.Key<String> DEFAULT_METHOD = new OptionSet.Key<>("GET");
    public static final OptionSet.Key<Headers> DEFAULT_PRIORITY;
    public static final OptionSet.Key<FallbackValue> DEFAULT_FALLBACK;

    static {
        DEFAULT_PRIORITY = new OptionSet.Key<>(Headers.EMPTY);
        DEFAULT_FALLBACK = new OptionSet.Key<>(null);
    }
}
