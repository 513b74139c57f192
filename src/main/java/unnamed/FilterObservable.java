/*
 * A reactive filter operator. Subscribing wraps the downstream observer in a FilterObserver, which
 * passes on only the values whose predicate.test is true, both when values are pushed through
 * onNext and when they are pulled through poll.
 */
package unnamed;

public final class FilterObservable<T> extends ForwardingSource<T, T> {
   public final Matcher2<? super T> predicate;

   public FilterObservable(Observable source, Matcher2 predicate) {
      super(source);
      this.predicate = predicate;
   }

   @Override
   public void subscribeActual(ReactiveSourceProxy<? super T> observer) {
      this.delegate.subscribe(new FilterObservable.FilterObserver<>(observer, this.predicate));
   }

   public static final class FilterObserver<T> extends FuseableObserver<T, T> {
      public final Matcher2<? super T> predicate;

      public FilterObserver(ReactiveSourceProxy<? super T> downstream, Matcher2<? super T> predicate) {
         super(downstream);
         this.predicate = predicate;
      }

      @Override
      public void onNext(T value) {
         // A sourceMode of 0 is plain push mode. Otherwise onNext only signals that items are
         // queued, so null goes downstream and the filtering happens in poll.
         if (this.sourceMode == 0) {
            boolean matches;
            try {
               matches = this.predicate.test(value);
            } catch (Throwable error) {
               // When the predicate fails, the upstream is disposed before onError, so no further
               // values arrive after the error, and the current value is dropped.
               ObjectIdentity.throwIfFatal(error);
               this.upstream.dispose();
               this.onError(error);
               return;
            }

            if (matches) {
               this.downstream.onNext(value);
            }
         } else {
            this.downstream.onNext(null);
         }

      }

      @Override
      public T poll() {
         // Rejected items are skipped in this loop. A null from the queue means it is empty and is
         // returned as is, and a predicate exception here is not caught.
         while(true) {
            Object item = this.queue.poll();
            if (item == null) {
               return (T)item;
            }

            if (this.predicate.test((T)item)) {
               return (T)item;
            }
         }
      }
   }
}
