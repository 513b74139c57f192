/*
 * A flow collector that hands each emitted value to an ElementSink's send, passing the coroutine
 * continuation along.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SharedFlowCollector<T> implements FlowCollector<T> {

    public final ElementSink<T> delegate;

    public SharedFlowCollector(SinkScope delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(T t, Continuation<? super Unit> continuation) {
        Object object = this.delegate.send(continuation, t);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result completes
        // the emit with Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
