package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Receives the values a stream emits.
 */
public interface FlowSink {
    /** Takes one value; returns COROUTINE_SUSPENDED when the receiver suspends. */
    Object emit(Object value, Continuation continuation);
}
