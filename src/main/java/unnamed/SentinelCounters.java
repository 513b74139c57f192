package unnamed;

/**
 * A shared counter that packHighInt reads; nothing here changes it.
 */
public final class SentinelCounters {
    public static int count;

    private SentinelCounters() {
    }
}
