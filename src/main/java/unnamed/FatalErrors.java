package unnamed;

/**
 * Rethrows the errors no stream may swallow; see ObjectIdentity.throwIfFatal.
 */
public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        ObjectIdentity.throwIfFatal(error);
    }
}
