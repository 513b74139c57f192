package unnamed;

/**
 * Tells the page that the web session was renewed; the web presenter holds one.
 */
public final class SessionRenewedMessageSender {
}
