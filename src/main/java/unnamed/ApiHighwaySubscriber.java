/*
 * Keeps the holder passed to it and, on each subscribe call, wraps itself and the given event
 * observable in a chained subscriber. It then stores that subscriber, inside a new subscription
 * task, in the public subscription field.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;

public final class ApiHighwaySubscriber implements ApiHighwayListener {
   /**
    * Raw-typed and null until the first subscribe; each later call replaces it without touching
    * the previous task.
    */
   public SubscriptionTask subscription;
   public final ApplicationContextHolder moshiJson;

   public ApiHighwaySubscriber(ApplicationContextHolder moshiJson) {
      Intrinsics.checkNotNullParameter(moshiJson, "moshiJson");
      this.moshiJson = moshiJson;
      Functions.EmptyRunnable emptyAction = Functions.EMPTY_RUNNABLE;
      // the disposable is created and discarded right away
      new RunnableDisposable(emptyAction);
   }

   @Override
   public final void subscribe(ApiHighwayConnection apiHighway, BaseObservable2<ApiHighwayEvent> observable) {
      Intrinsics.checkNotNullParameter(apiHighway, "apiHighway");
      // The subscriber gets a reference to this object as well as the observable.
      ChainedObservableSubscriber chained = new ChainedObservableSubscriber(this, observable);
      this.subscription = new SubscriptionTask<>(chained);
   }
}
