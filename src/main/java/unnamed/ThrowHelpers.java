/*
 * Helpers that always throw, so callers can reject a bad argument or state in a single call.
 */
package unnamed;

public final class ThrowHelpers {
    /**
     * Throws an IllegalArgumentException.
     */

    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws IllegalStateException with the given message and, like failArgument, never returns
     * normally.
     */
    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

}
