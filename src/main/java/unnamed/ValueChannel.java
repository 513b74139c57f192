/*
 * Channel contract with a continuation-based read, a write, attaching a predicate function and a
 * closed-state check.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface ValueChannel<E> {
    Object read(Continuation continuation, Object obj);

    void attach(PredicateFunction predicateFunction);

    Object write(E e);

    boolean isClosed();
}
