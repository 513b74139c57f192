package unnamed;

/**
 * A source that observers can subscribe to.
 *
 * @param <T> the element type
 */
public interface Subscribable<T> {

    /**
     * Subscribes the given {@link ReactiveSourceProxy} with this {@code Subscribable}.
     * @param observer the Observer to subscribe
     */
    void subscribe(ReactiveSourceProxy<? super T> observer);
}
