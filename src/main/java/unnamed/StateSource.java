package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The values of a state holder as a flow: the current value first, then each change. When a
 * transform is given, each value passes through it before it is emitted.
 */
public final class StateSource implements ValueFlow {
    public final StateHolder state;
    public final Function1<Object, Object> transform;

    public StateSource(StateHolder state, Function1<Object, Object> transform) {
        this.state = state;
        this.transform = transform;
    }

    @Override
    public Object collect(final FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        if (transform == null) {
            return state.collect(collector, continuation);
        }
        return state.collect((value, next) -> collector.emit(transform.invoke(value), next), continuation);
    }
}
