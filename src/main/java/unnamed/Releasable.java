package unnamed;

/**
 * A marker that callback classes and lambdas carry next to their callback type; it declares
 * nothing.
 */
public interface Releasable {
}
