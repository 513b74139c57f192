// Stand-in for androidx.lifecycle ProcessLifecycleOwner under the short names the callers use
// (p, its instance m and its registry j). The activity callbacks of the application move it:
// CREATED once attached, STARTED/RESUMED while an activity is, back to CREATED when none is.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class p implements LifecycleOwner {
    public static final p m = new ProcessLifecycleOwner();

    public LifecycleRegistry j = new LifecycleRegistry(this);
    private int started;
    private int resumed;
    private Application attachedTo;

    p() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return j;
    }

    /** Follows the activities of the given application. */
    public static void attach(Application application) {
        m.attachTo(application);
    }

    private void attachTo(Application application) {
        if (attachedTo == application) {
            return;
        }
        // A new application is a new process: its lifecycle starts afresh, without the observers
        // and the state of an application before it.
        attachedTo = application;
        j = new LifecycleRegistry(this);
        started = 0;
        resumed = 0;
        j.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override public void onActivityStarted(Activity activity) {
                if (++started == 1) j.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }

            @Override public void onActivityResumed(Activity activity) {
                if (++resumed == 1) j.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }

            @Override public void onActivityPaused(Activity activity) {
                if (--resumed == 0) j.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            @Override public void onActivityStopped(Activity activity) {
                if (--started == 0) j.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }

            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }
}
