package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Window;

/**
 * Activity lifecycle callbacks that guard each activity against tapjacking: from its creation, an
 * activity's window drops the touches that reach it while another app's window covers it. The
 * checker keeps the tapjacking preferences (whether the warning is still to be shown).
 */
public class TapjackingLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public com.elrefen.messenger.tapjacking.TapjackChecker tapjackChecker;

    public TapjackingLifecycleCallbacks(com.elrefen.messenger.tapjacking.TapjackChecker tapjackChecker) {
        this.tapjackChecker = tapjackChecker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Window window = activity.getWindow();
        if (window != null) {
            window.getDecorView().setFilterTouchesWhenObscured(true);
        }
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
