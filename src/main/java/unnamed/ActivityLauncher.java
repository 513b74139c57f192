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

    /** Logs a launch that could not start: its error code, flow, version and title. */
    public final void report(String code, String flowName, String version, String title) {
        android.util.Log.e("ActivityLauncher", code + " flow=" + flowName + " version=" + version + " title=" + title);
    }
}
