package unnamed;

/**
 * A call-to-action with no behaviour of its own.
 */
public final class PlaceholderEntry {

}
