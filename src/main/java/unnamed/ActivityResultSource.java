package unnamed;

import android.app.Activity;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ActivityResultSource {
    public final Provider6<Activity> activity;
    public final Object variant;

    public ActivityResultSource(Provider6<Activity> activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }
}
