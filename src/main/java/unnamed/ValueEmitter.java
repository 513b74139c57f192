/*
 * Flow source that emits its one fixed value each time it is collected.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Emits the given value to the collector when collected.
 */
public final class ValueEmitter implements FlowSource {
    public final Object value;

    public ValueEmitter(Object value) {
        this.value = value;
    }

    @Override
    public final Object collect(FlowSink collector, Continuation continuation) {
        Object emit = collector.emit(this.value, continuation);
        // If emit suspends, the suspended marker is returned so the caller's coroutine resumes
        // later. Otherwise collection finishes with Unit.
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return kotlin.Unit.INSTANCE;
    }
}
