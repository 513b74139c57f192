package unnamed;

import android.app.Activity;

/**
 * Binds a target to the screen: either the target is set after construction, or the activity and
 * the tracker of its host are given to the constructor.
 */
public final class ActivityBinder {
    public Object target;
    public Activity activity;
    public HostTracker hostTracker;

    public ActivityBinder() {
    }

    public ActivityBinder(Activity activity, HostTracker hostTracker) {
        this.activity = activity;
        this.hostTracker = hostTracker;
    }
}
