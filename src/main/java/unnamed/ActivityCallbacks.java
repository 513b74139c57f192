/*
 * Declares a lifecycle-callback interface built on Android's ActivityLifecycleCallbacks, with a
 * nested holder of static default handlers, one per lifecycle event. The handlers do nothing
 * beyond rejecting a null activity, and for save-state a null bundle.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {

    /**
     * Each static default does no work and only throws when a required argument is null, so a
     * caller can forward to it without side effects.
     */
    public static final class DefaultActivityCallbacks {
        /**
         * The saved state is not checked: it is null for an activity created for the first time.
         */
        public static void onActivityCreated(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        public static void onActivityStarted(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        public static void onActivityResumed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        public static void onActivityPaused(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        public static void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // A null bundle is reported under the name outState.
            Intrinsics.checkNotNullParameter(bundle, "outState");
        }

        public static void onActivityStopped(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        public static void onActivityDestroyed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
    }
}
