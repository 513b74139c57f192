/*
 * Marker subtype of ValueStream that adds no members of its own.
 */
package unnamed;

public interface TypedSupplier<T> extends ValueStream<T> {
}
