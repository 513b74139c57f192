package unnamed;

/**
 * A failure after which the same request may be sent again.
 */
public class RetryableError extends ErrorPayload {
}
