// Stand-in for androidx.lifecycle:lifecycle-process ProcessLifecycleOwner (not served here): the
// process lifecycle, moved along by the activities' starts and stops. The activity callbacks of the
// application move it: CREATED once attached, STARTED/RESUMED while an activity is, back to CREATED
// when none is.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner newInstance = new ProcessLifecycleOwner();

    public LifecycleRegistry registry = new LifecycleRegistry(this);
    private int started;
    private int resumed;
    private Application attachedTo;

    ProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        return newInstance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /** Follows the activities of the given application. */
    public static void attach(Application application) {
        newInstance.attachTo(application);
    }

    private void attachTo(Application application) {
        if (attachedTo == application) {
            return;
        }
        // A new application is a new process: its lifecycle starts afresh, without the observers
        // and the state of an application before it.
        attachedTo = application;
        registry = new LifecycleRegistry(this);
        started = 0;
        resumed = 0;
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override public void onActivityStarted(Activity activity) {
                if (++started == 1) registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }

            @Override public void onActivityResumed(Activity activity) {
                if (++resumed == 1) registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }

            @Override public void onActivityPaused(Activity activity) {
                if (--resumed == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            @Override public void onActivityStopped(Activity activity) {
                if (--started == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }

            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }
}
