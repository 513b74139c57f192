package unnamed;

/**
 * Marks a request that reports an error category to the backend.
 */
public interface ErrorCategory {
}
