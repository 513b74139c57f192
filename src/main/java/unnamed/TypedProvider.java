/*
 * Interface that gives Supplier2 a named subtype without adding any members.
 */
package unnamed;

public interface TypedProvider<T> extends Supplier2<T> {
}
