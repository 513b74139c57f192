/*
 * Turns a promise outcome into dispatched results: a non-null error becomes Left and a non-null
 * value becomes Right. The state argument must be non-null.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.deferred.Promise;
import kotlin.jvm.internal.Intrinsics;

public final class PromiseResultHandler implements ContentLambda3 {
    public final ResultDispatcher dispatcher;

    public PromiseResultHandler(ResultDispatcher resultDispatcher) {
        this.dispatcher = resultDispatcher;
    }

    @Override
    public final Object invoke(Object o, Object value, Object error) {
        Promise.State state = (Promise.State) o;
        ErrorPayload errorPayload = (ErrorPayload) error;
        Intrinsics.checkNotNullParameter(state, "<unused var>");
        ResultDispatcher it = dispatcher;
        // When both are non-null, both are sent, error first. When both are null, nothing is
        // dispatched.
        if (errorPayload != null) {
            it.dispatch(new Result3.Left<>(errorPayload));
        }
        if (value != null) {
            it.dispatch(new Result3.Right<>(value));
        }
        return Unit.INSTANCE;
    }
}
