/*
 * A FlowEmitter that stores each emitted value in the shared SerializableHolder, then throws a
 * SuspendSignal carrying this collector, so emit never returns normally.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;


public final class ValueCollector implements FlowEmitter<Object> {
    public final SerializableHolder holder;

    public ValueCollector(SerializableHolder serializableHolder) {
        this.holder = serializableHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        this.holder.value = obj;
        throw new SuspendSignal(this);
    }
}
