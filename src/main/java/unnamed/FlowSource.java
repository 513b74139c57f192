package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A cold stream of values, given to a sink each time it is collected.
 */
public interface FlowSource {
    /** Emits the values to the collector; returns COROUTINE_SUSPENDED when collection suspends. */
    Object collect(FlowSink collector, Continuation continuation);
}
