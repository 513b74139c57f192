/*
 * Pairs a mutable value with a coroutine context, so one object serves both as a producer scope
 * and as the value holder; reads and writes pass straight through to the wrapped value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextualMutableState<T> implements ValueProducerScope<T>, MutableValue<T> {
    public final CoroutineContext context;
    public final MutableValue<T> state;

    public ContextualMutableState(MutableValue<T> mutableState, CoroutineContext coroutineContext) {
        context = coroutineContext;
        state = mutableState;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final T getValue() {
        return state.getValue();
    }

    @Override
    public final void setValue(T value) {
        state.setValue(value);
    }
}
