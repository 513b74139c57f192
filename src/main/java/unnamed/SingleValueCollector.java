/*
 * Flow collector that stores the first value it receives in holder.value and then throws
 * AbortFlowException carrying itself, so collection stops after one emission.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class SingleValueCollector implements FlowCollector<Object> {
    public final SerializableHolder holder;

    public SingleValueCollector(SerializableHolder serializableHolder) {
        this.holder = serializableHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation2) {
        this.holder.value = obj;
        // emit never returns normally; passing this collector lets catching code tell this abort
        // apart from one thrown for another collector.
        throw new AbortFlowException(this);
    }
}
