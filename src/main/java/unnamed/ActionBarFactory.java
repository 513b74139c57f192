package unnamed;

/**
 * The action bar factory that the web navigation screen's composition passes on.
 */
public final class ActionBarFactory {
}
