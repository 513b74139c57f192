/*
 * Receives activity lifecycle callbacks and forwards part of them: destroy, save-state, start and
 * stop calls go with their arguments to the static methods of
 * ActivityCallbacks.DefaultActivityCallbacks, while create, resume and pause bodies are left
 * empty.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleLogger2 implements ActivityCallbacks {
   /**
    * Nothing is done on creation, and the savedInstanceState bundle is ignored.
    */
   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      ActivityCallbacks.DefaultActivityCallbacks.onActivityDestroyed(activity);
   }

   @Override
   public final void onActivityResumed(Activity activity) {
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      ActivityCallbacks.DefaultActivityCallbacks.onActivitySaveInstanceState(activity, outState);
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      ActivityCallbacks.DefaultActivityCallbacks.onActivityStarted(activity);
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      ActivityCallbacks.DefaultActivityCallbacks.onActivityStopped(activity);
   }
}
