/*
 * A single-method source that accepts subscribers of T or of any supertype of T.
 */
package unnamed;

public interface ListenerRegistry6<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
