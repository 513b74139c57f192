package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body of CoroutineSubscriber: collects the flow and hands each value to the
 * emitter. The coroutine ends when the flow ends or the job is cancelled.
 */
public final class FlowCollectBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ValueFlow source;
    public final ObservableEmitter<Object> emitter;
    public final Continuation<? super Unit> completion;

    public FlowCollectBlock(ValueFlow source, ObservableEmitter<Object> emitter, Continuation<? super Unit> completion) {
        this.source = source;
        this.emitter = emitter;
        this.completion = completion;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return source.collect((value, next) -> {
            emitter.onNext(value);
            return Unit.INSTANCE;
        }, continuation);
    }
}
