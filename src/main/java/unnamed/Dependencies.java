package unnamed;

/**
 * The module that the JSON mapper binding is declared in; it holds no state of its own.
 */
public final class Dependencies {
}
