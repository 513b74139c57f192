package unnamed;

/**
 * Supplies an instance of T each time it is asked.
 */
public interface Provider6<T> {
    T get();
}
