package unnamed;

/**
 * Listens to the value a promise settles with.
 */
public interface PromiseListener<V> {
    void onSettled(V value);
}
