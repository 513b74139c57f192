/*
 * Runs the subscription to a source through a TaskScheduler: runBlock hands the downstream
 * observer a SubscribeOnObserver through onSubscribe, then schedules it, and its run subscribes
 * the source with itself as observer. The observer keeps two disposables, the source's in its own
 * AtomicReference and the scheduled job in task, and dispose clears both. Completion and errors
 * pass straight through to the downstream observer.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnTask extends AbstractEncoderDecoder {
   public final ObservableCreate source;
   public final TaskScheduler scheduler;

   public SubscribeOnTask(ObservableCreate source, TaskScheduler scheduler) {
      this.source = source;
      this.scheduler = scheduler;
   }

   @Override
   public final void runBlock(CompletableObserverCallbacks observer) {
      SubscribeOnTask.SubscribeOnObserver parent = new SubscribeOnTask.SubscribeOnObserver(observer, this.source);
      // onSubscribe comes before scheduling, so the downstream can dispose even before the source
      // is reached.
      observer.onSubscribe(parent);
      Disposable2 f = this.scheduler.schedule(parent);
      TaskDisposable task = parent.task;
      // replace does not dispose a previous value; if task was already disposed, the scheduled job
      // f is disposed at once.
      DisposableHelper.replace(task, f);
   }

   public static final class SubscribeOnObserver extends AtomicReference<Disposable2> implements CompletableObserverCallbacks, Disposable2, Runnable {
      public final Object downstream;
      public final AbstractEncoderDecoder upstream;
      public final TaskDisposable task;

      public SubscribeOnObserver(CompletableObserverCallbacks actual, ObservableCreate source) {
         this.downstream = actual;
         this.upstream = source;
         this.task = new TaskDisposable();
      }

      @Override
      public final void dispose() {
         DisposableHelper.dispose(this);
         TaskDisposable task = this.task;
         DisposableHelper.dispose(task);
      }

      @Override
      public final boolean isDisposed() {
         return DisposableHelper.isDisposed(this.get());
      }

      @Override
      public final void onComplete() {
         CompletableObserverCallbacks observer = (CompletableObserverCallbacks)this.downstream;
         observer.onComplete();
      }

      @Override
      public final void onError(Throwable t) {
         CompletableObserverCallbacks observer = (CompletableObserverCallbacks)this.downstream;
         observer.onError(t);
      }

      @Override
      public final void onSubscribe(Disposable2 d) {
         // setOnce keeps only the first disposable the source hands over.
         DisposableHelper.setOnce(this, d);
      }

      @Override
      public final void run() {
         this.upstream.runUnchecked(this);
      }
   }
}
