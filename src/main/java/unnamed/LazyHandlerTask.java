/*
 * Produces one of two results chosen by variant. Variant 0 wraps a back action for the activity in
 * a deferred target and, on Android 13 and later, attaches a lifecycle observer for it. Other
 * variants ask the eSIM view model to open its support link and return Unit.
 */
package unnamed;

import kotlin.Unit;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyHandlerTask implements Function0 {
   public final Object target;
   public final int variant;

   public LazyHandlerTask(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         BaseActivity activity = (BaseActivity)this.target;
         DeferredTarget deferredTarget = new DeferredTarget(new ActivityBackAction(activity, 0));
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // the observer has to be registered from the main thread
            if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
               (new Handler(Looper.getMainLooper())).post(new DeferredPostRunnable(activity, deferredTarget));
            } else {
               activity.lifecycle.addObserver(new BackDispatcherLifecycleObserver(activity, deferredTarget));
            }
         }

         // Returned on every API level; below Android 13 no observer is attached.
         return deferredTarget;
      default:
         ((EsimInstallViewModel)this.target).openSupportLink();
         return Unit.INSTANCE;
      }
   }
}
