/*
 * Shared emitter whose emit discards every value and returns Unit at once, without suspending.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpEmitter implements ValueEmitter<Object> {
    public static final NoOpEmitter INSTANCE = new NoOpEmitter();

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
