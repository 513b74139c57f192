package unnamed;

/**
 * The wait before the highway's next connection attempt: one second more for each attempt made.
 */
public final class Sleeper {
    public long delayFor(int retryCount) {
        return retryCount * 1000L;
    }
}
