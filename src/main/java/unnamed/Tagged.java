/*
 * Generic interface with type parameter T and no members, so implementing it adds no methods to a
 * class.
 */
package unnamed;

public interface Tagged<T> {
}
