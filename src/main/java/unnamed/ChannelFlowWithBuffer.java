/*
 * Flow operator that wraps an upstream DataFlow with its own coroutine context, buffer capacity
 * and overflow policy but collects by handing the collector straight to the upstream flow. create
 * produces a copy with new buffer settings around the same upstream, and the mask constructor
 * fills unset arguments with defaults.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFlowWithBuffer<T> extends FlowOperatorBase<T, T> {
    // Bits of mask select the default value for the matching argument
    public ChannelFlowWithBuffer(DataFlow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int mask) {
        // Example: mask 6 (bits 2 and 4) gives EmptyCoroutineContext and capacity -3 but keeps the
        // given bufferOverflow; bit 8 would force BufferOverflow.SUSPEND.
        super(flow, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (mask & 4) != 0 ? -3 : i,
                (mask & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    public ChannelFlowWithBuffer(DataFlow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(flow, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final ChannelFlowBase<T> create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // The upstream flow is shared, not copied, so every derived operator collects the same
        // source.
        return new ChannelFlowWithBuffer<>(this.flow, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final DataFlow<T> getFlow() {
        return this.flow;
    }

    @Override
    public final Object flowCollect(DataCollector<? super T> flowCollector, SuspendContinuation<? super kotlin.Unit> continuation) {
        Object collect = this.flow.collect(flowCollector, continuation);
        // A suspended upstream collect must return the COROUTINE_SUSPENDED marker unchanged so the
        // caller suspends too; any other finished result is reported as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return kotlin.Unit.INSTANCE;
    }
}
