package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that guard each activity against tapjacking with the checker.
 * Its steps do nothing yet: the work they hand on is still to be joined.
 */
public class TapjackingLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public com.elrefen.messenger.tapjacking.TapjackChecker tapjackChecker;

    public TapjackingLifecycleCallbacks(com.elrefen.messenger.tapjacking.TapjackChecker tapjackChecker) {
        this.tapjackChecker = tapjackChecker;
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
