/*
 * Declares a suspending emit of one value, resuming through the given Continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface FlowEmitter<T> {
    Object emit(T t, Continuation<? super Unit> continuation);
}
