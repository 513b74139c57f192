package unnamed;

/**
 * The web link handler registry that the web navigation screen's composition passes on.
 */
public final class WebLinkHandlerRegistry {
}
