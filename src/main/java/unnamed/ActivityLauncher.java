package unnamed;

import android.app.Activity;

/**
 * Starts screens from the activity a component was made for.
 */
public final class ActivityLauncher {
    public final Activity activity;

    public ActivityLauncher(Activity activity) {
        this.activity = activity;
    }
}
