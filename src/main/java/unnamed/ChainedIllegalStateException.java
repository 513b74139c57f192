package unnamed;

/**
 * An {@link IllegalStateException} with another {@link Throwable} as its cause.
 */
public final class ChainedIllegalStateException extends IllegalStateException {

    /**
     * Message and cause are passed unchanged to IllegalStateException.
     */
    public ChainedIllegalStateException(String s, Throwable cause) {
        super(s, cause);
    }
}
