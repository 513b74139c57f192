package unnamed;

/**
 * Tells whether a sequence keeps an element.
 */
public interface StreamPredicate<T> {
    boolean test(T value);
}
