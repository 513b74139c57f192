/*
 * Applies a mapping function to every item of an upstream Observable: subscribeActual wraps the
 * downstream in a MapObserver and subscribes it upstream. Items are mapped in onNext as they
 * arrive or, when the downstream drains a fused queue, inside poll; a null mapping result is an
 * error on both paths.
 */
package unnamed;

public final class MapObservable<T, U> extends ForwardingSource<T, U> {
   public final Transform2<? super T, ? extends U> mapper;

   public MapObservable(Observable source, Transform2 mapper) {
      super(source);
      this.mapper = mapper;
   }

   @Override
   public final void subscribeActual(ReactiveSourceProxy<? super U> t) {
      MapObservable.MapObserver<T, U> parent = new MapObservable.MapObserver<>(t, this.mapper);
      this.delegate.subscribe(parent);
   }

   public static final class MapObserver<T, U> extends FuseableObserver<T, U> {
      public final Transform2<? super T, ? extends U> mapper;

      public MapObserver(ReactiveSourceProxy<? super U> actual, Transform2<? super T, ? extends U> mapper) {
         super(actual);
         this.mapper = mapper;
      }

      @Override
      public final void onNext(T t) {
         if (!this.done) {
            int mode = this.sourceMode;
            ReactiveSourceProxy<? super U> actual = this.downstream;
            // A non-zero sourceMode means items wait in the queue, so null only tells the
            // downstream to call poll, which maps them.
            if (mode != 0) {
               actual.onNext(null);
            } else {
               Object mapped;
               try {
                  mapped = this.mapper.apply(t);
                  ObjectHelper.requireNonNull(mapped, "The mapper function returned a null value.");
               } catch (Throwable e) {
                  // The upstream is disposed before onError, and the return skips emitting
                  // anything for the failed item.
                  ObjectIdentity.throwIfFatal(e);
                  this.upstream.dispose();
                  this.onError(e);
                  return;
               }

               actual.onNext((U) mapped);
            }
         }
      }

      @Override
      public final U poll() {
         T v = this.queue.poll();
         if (v != null) {
            U mapped = this.mapper.apply(v);
            ObjectHelper.requireNonNull(mapped, "The mapper function returned a null value.");
            return mapped;
         } else {
            return null;
         }
      }
   }
}
