package unnamed;

import android.app.Activity;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class MirrorFactory {
    public final Provider6<Activity> activityProvider;
    public final int variant;

    public MirrorFactory(Provider6<Activity> activityProvider, int variant) {
        this.activityProvider = activityProvider;
        this.variant = variant;
    }
}
