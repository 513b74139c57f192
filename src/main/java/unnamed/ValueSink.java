package unnamed;

/**
 * Accepts values.
 *
 * @param <T> the value type
 */
public interface ValueSink<T> {

    /**
     * @param item the item to consume
     */
    void accept(T item);
}
