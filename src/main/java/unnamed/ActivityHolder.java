package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Keeps the given context as an Activity; a non-Activity context fails at construction.
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Context context) {
        this.activity = (Activity) context;
    }
}
