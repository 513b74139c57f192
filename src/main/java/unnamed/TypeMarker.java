/*
 * Empty generic class whose only content is its type parameter T.
 */
package unnamed;

public final class TypeMarker<T> {}
