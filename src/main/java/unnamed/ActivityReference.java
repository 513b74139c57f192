/*
 * Holds one activity; the logout lifecycle callbacks hand one to their broadcast receiver on
 * resume.
 */
package unnamed;

import android.app.Activity;

public final class ActivityReference {
    public final Activity activity;

    public ActivityReference(Activity activity) {
        this.activity = activity;
    }
}
