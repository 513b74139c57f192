package unnamed;

/**
 * The options the consent manager builds its web client with.
 */
public final class WebClientOptions {
}
