/*
 * Adapts a state holder to a Flow. Collecting delegates to the holder's state collection, and
 * buffer wraps this adapter in a channel flow with the requested context, capacity and overflow
 * policy.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFlowAdapter<T> implements Flow<T>, Observable2, ChannelFlowBuilder<T> {
    public final StateFlowHolder flow;

    public ChannelFlowAdapter(StateFlowHolder flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, CoroutineContinuation continuation) {
        return StateFlowHolder.collectState(this.flow, collector, continuation);
    }

    @Override
    public final Observable2<T> buffer(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return FlowUtils.createChannelFlow(this, context, capacity, onBufferOverflow);
    }
}
