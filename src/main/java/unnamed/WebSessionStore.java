package unnamed;

/**
 * The web session store that the web navigation screen's composition passes on.
 */
public final class WebSessionStore {
}
