/*
 * Flow stage over an upstream flow whose subclasses define emission in flowCollect. On collect it
 * first works out the context the flow should run in. If that context matches the caller's, or
 * keeps the caller's interceptor, flowCollect runs directly in the collecting coroutine.
 * Otherwise, and whenever capacity is not -3, collection goes through the base class. The base
 * class then calls back into collectFrom, which drives flowCollect into a producer channel.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Промежуточный ChannelFlow над исходным потоком. Если контекст сбора не
 * меняется или диспетчер остаётся прежним, исходный поток собирается без канала.
 */
public abstract class ChannelFlowTransform<S, T> extends ChannelFlowBase<T> {

    /**
     * Исходный поток, собираемый в [flowCollect].
     */
    public final FlowSource<S> upstream;

    public ChannelFlowTransform(FlowSource<? extends S> flow, CoroutineContext coroutineContext, int n, BufferOverflow overflow) {
        super(coroutineContext, n, overflow);
        this.upstream = (FlowSource<S>) flow;
    }

    public abstract Object flowCollect(FlowEmitter<? super T> flowEmitter, Continuation<? super kotlin.Unit> continuation);

    @Override
    public final Object collect(FlowEmitter<? super T> flowEmitter, Continuation<? super kotlin.Unit> continuation) {
        // The two fast paths are tried only when capacity equals -3. Any other value goes straight
        // to the base collect at the end.
        if (capacity == -3) {
            CoroutineContext callerContext = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            ContextPreservationCheck op = new ContextPreservationCheck();
            CoroutineContext bufferContext = this.context;
            // Folding this.context from false with ContextPreservationCheck yields a flag. False
            // means a plain plus, where this.context's elements replace the caller's for the same
            // keys. True sends both contexts through ContextMerger.merge instead.
            boolean preserveContext = ((Boolean) bufferContext.fold(initial, op)).booleanValue();
            CoroutineContext newContext = !preserveContext ? callerContext.plus(bufferContext) : ContextMerger.merge(callerContext, bufferContext, false);
            // Контекст не изменился
            if (RuntimeChecks.areEqual(newContext, callerContext)) {
                Object result = flowCollect(flowEmitter, continuation);
                // Only the suspension marker is passed back as is; any other result from
                // flowCollect is reported as Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Диспетчер тот же
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            // The contexts differ, but the interceptor entries are equal, including when both are
            // absent. The flow can therefore run in the new context without switching threads or
            // using a channel.
            if (RuntimeChecks.areEqual(newContext.get(key), callerContext.get(key))) {
                FlowEmitter emitter;
                CoroutineContext flowContext = continuation.getContext();
                // Эти коллекторы не оборачиваются
                if (flowEmitter instanceof SharedFlowCollector || flowEmitter instanceof NoOpEmitter) {
                    emitter = flowEmitter;
                } else {
                    // Other collectors are wrapped in a SafeFlowCollector bound to the caller's
                    // context before emission.
                    emitter = new SafeFlowCollector<>(flowEmitter, flowContext);
                }
                CollectWithUpstream collectBlock = new CollectWithUpstream((ChannelFlowTransform<Object, Object>) this, null);
                // Runs collectBlock with the chosen emitter under newContext. The thread-context
                // value from ThreadContextHelper for that context is passed along with it.
                Object result = UndispatchedCollect.collectWithContext(
                        newContext,
                        emitter,
                        ThreadContextHelper.updateThreadContext(newContext),
                        collectBlock,
                        continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // Общий путь через базовый класс
        Object result = super.collect(flowEmitter, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object collectFrom(ProducerChannel<? super T> scope, Continuation<? super kotlin.Unit> continuation) {
        // Wrapping the producer scope in a SharedFlowCollector makes every value emitted by
        // flowCollect go into the base class's channel.
        Object result = flowCollect(new SharedFlowCollector<>(scope), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null upstream as "null". The result reads as the
        // upstream's text, then " -> ", then the base description.
        return "" + this.upstream + " -> " + super.toString();
    }
}
