package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that report the screens the filter lets through to the Medallia SDK.
 * Its steps do nothing yet: the work they hand on is still to be joined.
 */
public class MedalliaActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public MedalliaScreenFilter screenFilter;
    public Object medalliaSdk;

    public MedalliaActivityCallbacks(MedalliaScreenFilter screenFilter, Object medalliaSdk) {
        this.screenFilter = screenFilter;
        this.medalliaSdk = medalliaSdk;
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
