/*
 * Binds one image request for a view target to a Lifecycle and a coroutine job, with the view's
 * ViewTargetState recording the current delegate so each new one can displace the last. start adds
 * this delegate as a lifecycle observer, along with the target when it is a
 * LifecycleObserverDefaults. It then cancels the previous delegate's job and unregisters it before
 * recording itself. restart does the same displacement only when the view is detached, then throws
 * CancellationException. onDestroy cancels the view's pending job, launches a dispose coroutine on
 * the immediate main dispatcher and clears the stored request.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CancellationException;

public final class ViewTargetRequestDelegate implements RequestDelegate {
    public final CoroutineJob job;
    public final Lifecycle lifecycle;
    public final ImageLoader imageLoader;
    public final ImageRequest request;
    public final ViewTarget target;

    public ViewTargetRequestDelegate(ImageLoader imageLoader, ImageRequest imageRequest, ViewTarget viewTarget, Lifecycle lifecycle, CoroutineJob coroutineJob) {
        this.imageLoader = imageLoader;
        this.request = imageRequest;
        this.target = viewTarget;
        this.lifecycle = lifecycle;
        this.job = coroutineJob;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        ViewTargetState viewTargetState = ViewTargetUtils.get(this.target.getView());
        // Locks the per-view state so cancelling the old job, launching the dispose job and
        // clearing the request happen as one step.
        synchronized (viewTargetState) {
            LinkedNode linkedNode = viewTargetState.job;
            if (linkedNode != null) {
                linkedNode.cancel(null);
            }
            BuildersScope coroutineScope = BuildersScope.INSTANCE;
            DispatcherBase dispatcher = ModelAlias.INSTANCE;
            viewTargetState.job = CoroutineBuildersKt.launch(coroutineScope, MainDispatcherLoader.mainDispatcher.immediate(), null, new ViewTargetDisposeCoroutine(viewTargetState, null), 2);
            viewTargetState.request = null;
        }
    }

    @Override
    public final void restart() {
        ViewTarget viewTarget = this.target;
        // An attached view needs no restart; for a detached one, this delegate replaces the
        // previous one and the request is ended by throwing.
        if (viewTarget.getView().isAttachedToWindow()) {
            return;
        }
        ViewTargetState viewTargetState = ViewTargetUtils.get(viewTarget.getView());
        ViewTargetRequestDelegate viewTargetRequestDelegate = viewTargetState.delegate;
        if (viewTargetRequestDelegate != null) {
            Lifecycle lifecycle = viewTargetRequestDelegate.lifecycle;
            // The previous delegate's job is cancelled, and it and its observer target are removed
            // from its own lifecycle, which may differ from this one.
            viewTargetRequestDelegate.job.cancelWith(null);
            ViewTarget viewTarget2 = viewTargetRequestDelegate.target;
            boolean targetIsObserver = viewTarget2 instanceof LifecycleObserverDefaults;
            LifecycleObserverDefaults lifecycleObserverDefaults = null;
            if (targetIsObserver) {
                lifecycleObserverDefaults = (LifecycleObserverDefaults) viewTarget2;
            }
            if (lifecycleObserverDefaults != null) {
                lifecycle.removeObserver(lifecycleObserverDefaults);
            }
            lifecycle.removeObserver(viewTargetRequestDelegate);
        }
        viewTargetState.delegate = this;
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void start() {
        Lifecycle lifecycle = this.lifecycle;
        lifecycle.addObserver(this);
        ViewTarget viewTarget = this.target;
        boolean targetIsObserver = viewTarget instanceof LifecycleObserverDefaults;
        LifecycleObserverDefaults lifecycleObserverDefaults = null;
        if (targetIsObserver) {
            lifecycleObserverDefaults = (LifecycleObserverDefaults) viewTarget;
        }
        if (lifecycleObserverDefaults != null) {
            // Removing before adding keeps the target registered only once and places it after
            // this delegate.
            lifecycle.removeObserver(lifecycleObserverDefaults);
            lifecycle.addObserver(lifecycleObserverDefaults);
        }
        ViewTargetState viewTargetState = ViewTargetUtils.get(viewTarget.getView());
        ViewTargetRequestDelegate viewTargetRequestDelegate = viewTargetState.delegate;
        if (viewTargetRequestDelegate != null) {
            Lifecycle lifecycle2 = viewTargetRequestDelegate.lifecycle;
            viewTargetRequestDelegate.job.cancelWith(null);
            ViewTarget viewTarget2 = viewTargetRequestDelegate.target;
            boolean previousIsObserver = viewTarget2 instanceof LifecycleObserverDefaults;
            LifecycleObserverDefaults lifecycleObserverDefaults2 = null;
            if (previousIsObserver) {
                lifecycleObserverDefaults2 = (LifecycleObserverDefaults) viewTarget2;
            }
            if (lifecycleObserverDefaults2 != null) {
                lifecycle2.removeObserver(lifecycleObserverDefaults2);
            }
            lifecycle2.removeObserver(viewTargetRequestDelegate);
        }
        // From here the view's state points at this delegate, so a later start or restart on this
        // view cancels and unregisters it.
        viewTargetState.delegate = this;
    }
}
