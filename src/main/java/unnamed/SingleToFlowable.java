/*
 * Adapts a single-result source into a stream. Each subscriber gets a SingleToFlowableSubscriber,
 * which subscribes to the source, passes the one value or error downstream and then completes. The
 * subscriber keeps its state as int values inherited from ScalarValueDisposable, and these decide
 * whether a value is delivered directly, stored, or dropped.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleToFlowable<T> extends BaseObservable<T> {
   public final ListenerRegistry6<? extends T> source;

   public SingleToFlowable(ListenerRegistry6<? extends T> source) {
      super();
      this.source = source;
   }

   @Override
   public final void subscribeActual(ReactiveSourceProxy<? super T> sub) {
      SingleToFlowableSubscriber subscriber = new SingleToFlowableSubscriber<>(sub);
      this.source.subscribe(subscriber);
   }

   public static final class SingleToFlowableSubscriber<T> extends ScalarValueDisposable<T> implements SingleResultObserver<T> {
      public Disposable2 upstream;

      public SingleToFlowableSubscriber(ReactiveSourceProxy sub) {
         super(sub);
      }

      @Override
      public final void dispose() {
         // dispose sets state 4 and drops any stored value, then disposes upstream. onSubscribe
         // must already have set upstream, or the last call meets null.
         this.set(4);
         this.value = null;
         this.upstream.dispose();
      }

      @Override
      public final void onError(Throwable e) {
         // Once finished or disposed, the error can no longer go downstream.
         if ((this.get() & 54) != 0) {
            ErrorPlugins.onError(e);
            return;
         }
         // State 2 is set before the error goes downstream, so a later onSuccess sees bit 2 in the
         // 54 mask and drops its value.
         this.lazySet(2);
         this.downstream.onError(e);
      }

      @Override
      public final void onSubscribe(Disposable2 d) {
         // DisposableHelper.validate accepts d only while no upstream is held, so only the first
         // Disposable is kept and downstream hears of the subscription once.
         if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public final void onSuccess(T t) {
         int state = this.get();
         // 54 covers bits 2, 4, 16 and 32, and if any of them is set the value is ignored. In
         // state 8 the value is stored, the state becomes 16, and onNext(null) signals that it is
         // ready. Otherwise the state becomes 2 and the value itself is passed.
         if ((state & 54) == 0) {
            ReactiveSourceProxy<? super T> downstream = this.downstream;
            if (state == 8) {
               this.value = t;
               this.lazySet(16);
               downstream.onNext(null);
            } else {
               this.lazySet(2);
               downstream.onNext(t);
            }

            // Completion is skipped only when the state is exactly 4, the value dispose sets, so a
            // downstream that disposes during onNext gets no onComplete.
            if (this.get() != 4) {
               downstream.onComplete();
            }
         }
      }
   }
}
