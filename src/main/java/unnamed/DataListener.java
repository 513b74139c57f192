package unnamed;

/**
 * Receives values one at a time.
 *
 * @param <T> the value type
 */
public interface DataListener<T> {

    void invoke(T value);
}
