/*
 * A channel flow whose items come from running a stored suspend block against the downstream
 * collector. The base class keeps the context, capacity and overflow policy. create rebuilds the
 * same block with new settings. collectTo runs the block and passes back the suspension marker, or
 * Unit once the block finishes.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;

public class ChannelFlowBlock<T> extends ChannelFlowBase<T> {
    /**
     * Stored as SuspendLambda, so the given function must be one; a plain Function2 fails the cast
     * in the constructor.
     */
    public final SuspendLambda block;

    public ChannelFlowBlock(Function2<? super FlowCollector2<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2,
            CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.block = (SuspendLambda) function2;
    }

    @Override
    public Object collectTo(FlowCollector2<? super T> collector, Continuation<? super Unit> continuation2) {
        Function2 function2 = (Function2) this.block;
        Object result = function2.invoke(collector, continuation2);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public ChannelFlowBase<T> create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new ChannelFlowBlock<>((Function2) this.block, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
