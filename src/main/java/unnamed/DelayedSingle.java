/*
 * Defers subscribing to the source until a scheduler runs a task. subscribeActual gives the
 * downstream a DelayedSingleObserver, schedules that observer as a Runnable and stores the
 * returned disposable in its task field. When run fires, the observer subscribes to the source and
 * passes onSuccess or onError straight on. The observer holds the upstream subscription in itself
 * and the scheduled task in task, and dispose cancels both.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedSingle<T> extends SingleBase<T> {
	public final SingleCreate source;
	public final TaskScheduler scheduler;

	public DelayedSingle(SingleCreate source, TaskScheduler scheduler) {
		this.source = source;
		this.scheduler = scheduler;
	}

	@Override
	public final void subscribeActual(SingleObserver<? super T> child) {
		DelayedSingleObserver<T> parent = new DelayedSingleObserver<T>(child, this.source);
		// onSubscribe comes before scheduling so the downstream can dispose early;
		// DisposableHelper.replace then disposes the newly scheduled task, because task is already
		// disposed.
		child.onSubscribe(parent);
		Disposable2 task = this.scheduler.schedule(parent);
		SequentialDisposable innerTask = parent.task;
		innerTask.getClass();
		DisposableHelper.replace(innerTask, task);
	}

	public static final class DelayedSingleObserver<T>
			extends AtomicReference<Disposable2>
			implements SingleObserver<T>, Disposable2, Runnable
	{
		public final SingleObserver<? super T> downstream;
		public final ListenerRegistry6<? extends T> source;
		public final SequentialDisposable task;

		public DelayedSingleObserver(
			SingleObserver child,
			SingleCreate source
		) {
			this.downstream = child;
			this.source = source;
			this.task = new SequentialDisposable();
		}

		@Override
		public final void dispose() {
			DisposableHelper.dispose(this);
			SequentialDisposable task = this.task;
			task.getClass();
			DisposableHelper.dispose(task);
		}

		@Override
		public final boolean isDisposed() {
			return DisposableHelper.isDisposed((Disposable2) this.get());
		}

		@Override
		public final void onError(Throwable e) {
			this.downstream.onError(e);
		}

		@Override
		public final void onSubscribe(Disposable2 subscription) {
			// If dispose ran before the source subscribed, setOnce disposes the incoming
			// subscription at once.
			DisposableHelper.setOnce(this, subscription);
		}

		@Override
		public final void onSuccess(T value) {
			this.downstream.onSuccess(value);
		}

		@Override
		public final void run() {
			this.source.subscribe(this);
		}
	}}
