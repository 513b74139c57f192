package unnamed;

/**
 * A value computed on first use and kept afterwards.
 */
public interface LazyRef<T> {
    T getValue();
}
