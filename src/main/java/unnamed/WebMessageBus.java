package unnamed;

/**
 * The web message bus that the web navigation screen's composition passes on.
 */
public final class WebMessageBus {
}
