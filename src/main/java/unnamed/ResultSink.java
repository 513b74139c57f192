/*
 * A Continuation that can also deliver, prepare or emit values for a handler and handle errors.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface ResultSink<T> extends Continuation<T> {
    void deliver(final ContentLambda3 handler, final Object value);

    Disposable prepare(final ContentLambda3 handler, final Object value);

    boolean handleError(final Throwable cause);

    void emitValue(final Object value);
}
