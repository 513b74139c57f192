/*
 * A generic supplier whose get takes no arguments and yields a T.
 */
package unnamed;

public interface Supplier2<T> {
    T get();
}
