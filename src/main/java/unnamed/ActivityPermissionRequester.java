package unnamed;

import android.app.Activity;

/**
 * The activity permission requester of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ActivityPermissionRequester {
    public final Activity activity;

    public ActivityPermissionRequester(Activity activity) {
        this.activity = activity;
    }
}
