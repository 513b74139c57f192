/*
 * Bridges a ValueFlow into an ObservableEmitter. Each subscribe call launches its own GlobalScope
 * coroutine that runs FlowCollectBlock with the source and that emitter.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

public final class CoroutineSubscriber implements ObservableSubscribeHandler {
    public final CoroutineContext context;
    public final ValueFlow source;

    public CoroutineSubscriber(CoroutineContext context, ValueFlow source) {
        this.context = context;
        this.source = source;
    }

    // Collects the source in a coroutine; disposing the emitter cancels that coroutine's job.
    @Override
    public final void subscribe(ObservableEmitter observer) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getUnconfined();
        // this.context sits to the right of Unconfined in plus, so a dispatcher inside
        // this.context takes precedence. Unconfined applies only when this.context has no
        // dispatcher.
        CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(dispatcher, this.context);
        FlowCollectBlock block = new FlowCollectBlock(source, observer, null);
        // ATOMIC start means the coroutine cannot be cancelled before it begins executing, so the
        // collect block always starts even if the emitter is disposed immediately.
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, context, CoroutineStart.ATOMIC, block);
        JobCancellable jobCancellable = new JobCancellable(job);
        observer.setDisposable(new CancellableDisposer(jobCancellable));
    }
}
