package unnamed;

/**
 * Sends API requests again after a failure, through the back-off dispatcher of its component.
 */
public final class RetryingRequestSender {
}
