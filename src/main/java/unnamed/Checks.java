package unnamed;

/**
 * The failures of compiled Kotlin code under the names this package's code calls on Checks.
 */
public final class Checks {

    private Checks() {
    }

    /** A broken argument rule: fails with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A broken state rule: fails with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
