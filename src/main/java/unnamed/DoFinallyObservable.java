/*
 * Wraps a completable source so that each subscriber gets its own DoFinallyObserver between the
 * source and the downstream observer. The observer forwards subscribe, complete and error signals
 * and runs lifecycle hooks around them. Only the dispose hook comes from the caller; every other
 * hook is a library no-op. Failures that can no longer reach downstream go to
 * Windows10Notification.onError. This covers hooks that run after termination or on dispose, and
 * errors that arrive once the subscription is marked DISPOSED.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;

public final class DoFinallyObservable extends AbstractEncoderDecoder {
	public final CompletableSource source;
	public final Functions.EmptyConsumer onSubscribeConsumer;
	public final Functions.EmptyConsumer onErrorConsumer;
	public final Functions.EmptyAction onCompleteAction;
	public final Functions.EmptyAction onTerminateAction;
	public final Functions.EmptyAction afterTerminateAction;
	/**
	 * This is the only hook supplied by the caller. dispose runs it before the upstream
	 * subscription is cancelled.
	 */
	public final TaskContinuation onDisposeAction;

	/**
	 * upstream is null until onSubscribe. It becomes DISPOSED if the subscribe hook fails, and
	 * that marks later signals as dropped.
	 */
	public final class DoFinallyObserver implements CompletableObserverCallbacks, Disposable2 {
		public Disposable2 upstream;
		public final Object downstream;

		public DoFinallyObserver(CompletableObserverCallbacks completableObserverCallbacks) {
			this.downstream = completableObserverCallbacks;
		}

		@Override
		public final void onSubscribe(Disposable2 disposable) {
			Object observer = this.downstream;
			try {
				DoFinallyObservable.this.onSubscribeConsumer.getClass();
			} catch (Throwable th) {
				JarFile.throwIfFatal(th);
				disposable.dispose();
				this.upstream = DisposableHelper.DISPOSED;
				EmptyDisposable.error(th, (CompletableObserverCallbacks) observer);
				return;
			}
			// validate rejects a second onSubscribe when upstream is already set, so downstream is
			// subscribed only once.
			if (DisposableHelper.validate(this.upstream, disposable)) {
				this.upstream = disposable;
				((CompletableObserverCallbacks) observer).onSubscribe(this);
			}
		}

		@Override
		public final void onComplete() {
			Object observer = this.downstream;
			DoFinallyObservable doFinallyObservable = DoFinallyObservable.this;
			// DISPOSED here means the subscribe hook failed and downstream already got its error,
			// so completion is dropped.
			if (this.upstream == DisposableHelper.DISPOSED) {
				return;
			}
			try {
				doFinallyObservable.onCompleteAction.getClass();
				doFinallyObservable.onTerminateAction.getClass();
			} catch (Throwable th) {
				JarFile.throwIfFatal(th);
				((CompletableObserverCallbacks) observer).onError(th);
				return;
			}
			((CompletableObserverCallbacks) observer).onComplete();
			// afterTerminate runs only after downstream has been told. Its failure cannot reach
			// downstream any more.
			try {
				doFinallyObservable.afterTerminateAction.getClass();
			} catch (Throwable th) {
				JarFile.throwIfFatal(th);
				Windows10Notification.onError(th);
			}
		}

		@Override
		public final void onError(Throwable th) {
			DoFinallyObservable doFinallyObservable = DoFinallyObservable.this;
			if (this.upstream == DisposableHelper.DISPOSED) {
				Windows10Notification.onError(th);
				return;
			}
			try {
				doFinallyObservable.onErrorConsumer.getClass();
				doFinallyObservable.onTerminateAction.getClass();
			} catch (Throwable th2) {
				JarFile.throwIfFatal(th2);
				// Downstream then receives the original error and the hook's failure together.
				th = new CompositeException(th, th2);
			}
			((CompletableObserverCallbacks) this.downstream).onError(th);
			try {
				doFinallyObservable.afterTerminateAction.getClass();
			} catch (Throwable th3) {
				JarFile.throwIfFatal(th3);
				Windows10Notification.onError(th3);
			}
		}

		@Override
		public final void dispose() {
			// A failing dispose hook is reported but still lets the upstream dispose run.
			try {
				DoFinallyObservable.this.onDisposeAction.run();
			} catch (Throwable th) {
				JarFile.throwIfFatal(th);
				Windows10Notification.onError(th);
			}
			this.upstream.dispose();
		}

		@Override
		public final boolean isDisposed() {
			return this.upstream.isDisposed();
		}
	}

	/**
	 * The error consumer reuses the subscribe consumer instance, and the three actions share one
	 * instance.
	 */
	public DoFinallyObservable(CompletableSource completableSource, TaskContinuation taskContinuation) {
		this.source = completableSource;
		this.onSubscribeConsumer = Functions.EMPTY_CONSUMER;
		this.onErrorConsumer = this.onSubscribeConsumer;
		this.onCompleteAction = Functions.EMPTY_ACTION;
		this.onTerminateAction = this.onCompleteAction;
		this.afterTerminateAction = this.onTerminateAction;
		this.onDisposeAction = taskContinuation;
	}

	@Override
	public final void subscribeActual(CompletableObserverCallbacks completableObserverCallbacks) {
		// Each subscription gets a fresh observer, so upstream state is never shared between
		// subscribers.
		DoFinallyObserver doFinallyObserver = new DoFinallyObserver(completableObserverCallbacks);
		this.source.subscribe(doFinallyObserver);
	}
}
