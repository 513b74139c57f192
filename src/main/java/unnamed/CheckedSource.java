/*
 * Source that supplies values of T and decides whether a given value is acceptable.
 */
package unnamed;

public interface CheckedSource<T> {
    public T provide();

    public boolean accepts(T value);
}
