package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A state that always has a current value and tells its collectors each new one: the mutable state
 * flow the screens and repositories keep their state in. A null value is held as
 * {@link TimeUtils#NULL_SYMBOL} by whoever creates the holder, and reads back as null.
 */
public final class StateHolder implements Flow<Object> {
    private final MutableStateFlow<Object> state;

    public StateHolder(Object initialValue) {
        this.state = StateFlowKt.MutableStateFlow(unwrap(initialValue));
    }

    private static Object unwrap(Object value) {
        return value == TimeUtils.NULL_SYMBOL ? null : value;
    }

    public Object getValue() {
        return this.state.getValue();
    }

    public void setValue(Object value) {
        this.state.setValue(unwrap(value));
    }

    /**
     * Sets the new value when the current one equals expected; with no expected value it always
     * sets it.
     */
    public boolean updateState(Object expected, Object newValue) {
        if (expected == null) {
            setValue(newValue);
            return true;
        }
        return compareAndSet(expected, newValue);
    }

    /** The same as {@link #updateState}, under the other name callers use. */
    public boolean update(Object expected, Object newValue) {
        return updateState(expected, newValue);
    }

    public boolean compareAndSet(Object expect, Object update) {
        return this.state.compareAndSet(unwrap(expect), unwrap(update));
    }

    /**
     * Collects the current value and then every new one, as the state flow does; combined flows
     * read the holder through this.
     */
    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return this.state.collect(collector, continuation);
    }

}
