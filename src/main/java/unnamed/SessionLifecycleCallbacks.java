package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that hand each activity to the session handlers.
 * Its steps do nothing yet: the work they hand on is still to be joined.
 */
public class SessionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public SessionActivityHandlers handlers;

    public SessionLifecycleCallbacks(SessionActivityHandlers handlers) {
        this.handlers = handlers;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
