package unnamed;

/**
 * Sends the back navigation event to the page; the web presenter holds one.
 */
public final class BackNavigationEventSender {
}
