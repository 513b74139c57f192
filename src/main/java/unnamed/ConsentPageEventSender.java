package unnamed;

/**
 * Sends the event that the page asked for the consents page; the web presenter holds one.
 */
public final class ConsentPageEventSender {
}
