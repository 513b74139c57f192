/*
 * Recreates an activity unless it is already finishing. On API 28 and later it calls recreate
 * directly. On older levels it may instead go through ActivityRecreateHelper's reflective lookups:
 * it registers lifecycle callbacks for the activity, posts work on the helper's handler,
 * recreates, and then posts removal of those callbacks. Any missing lookup or failure ends in a
 * plain recreate.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

public final class RecreateActivityRunnable2 implements Runnable {
    public final Activity activity;

    public RecreateActivityRunnable2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                activity.recreate();
            } else {
                // The reflective path is skipped when method is null on API 26 or 27, or when both
                // threadField and tokenField are null; for example, API 26 with a null method goes
                // straight to the plain recreate.
                if (!(ActivityRecreateHelper.method == null && (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) || (ActivityRecreateHelper.threadField == null && ActivityRecreateHelper.tokenField == null))) {
                    try {
                        // A null token or a null record leaves the try without returning, so
                        // control reaches the plain recreate below.
                        Object token = ActivityRecreateHelper.activities.get(activity);
                        if (token != null) {
                            Object activityRecord = ActivityRecreateHelper.records.get(activity);
                            if (activityRecord != null) {
                                Application application = activity.getApplication();
                                final ActivityRecreateHelper.LifecycleCallbacks callbacks = new ActivityRecreateHelper.LifecycleCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                                // Posted to the helper's handler rather than run inline, so it
                                // runs later than this call.
                                ActivityRecreateHelper.handler.post(new AssignValueRunnable(callbacks, token));

                                try {
                                    // Only API 26 and 27 use the reflective method; other levels
                                    // below 28 call recreate once the callbacks are registered.
                                    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
                                        activity.recreate();
                                    } else {
                                        ActivityRecreateHelper.method.invoke(
                                                activityRecord, token, null, null, 0, false, null, null, false, false
                                        );
                                    }
                                } finally {
                                    // The finally block makes sure the unregister is posted even
                                    // if recreate or invoke throws; such a throw is then caught
                                    // below, and the plain recreate runs as well.
                                    ActivityRecreateHelper.handler.post(new UnregisterCallbacksRunnable(application, callbacks));
                                }

                                // Returning here skips the fallback, so a successful recreate is
                                // not repeated.
                                return;
                            }
                        }
                    } catch (Throwable e) {
                        // Any failure of the reflective path falls back to a plain recreate below.
                    }
                }

                activity.recreate();
            }
        }

    }
}
