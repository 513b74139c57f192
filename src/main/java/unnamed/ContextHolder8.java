/*
 * Holds one RetryingRequestRunner reference, set once at construction.
 */
package unnamed;

public final class ContextHolder8 {
    public final RetryingRequestRunner context;

    public ContextHolder8(RetryingRequestRunner context) {
        this.context = context;
    }
}
