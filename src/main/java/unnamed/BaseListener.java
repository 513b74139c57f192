package unnamed;

/**
 * Common type of the listeners a promise chain calls back; it declares nothing.
 */
public interface BaseListener {
}
