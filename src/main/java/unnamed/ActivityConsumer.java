package unnamed;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Refreshes its activity when the session is closed because no account is left; the activity is
 * one that can be refreshed (see NoAccountSessionLifecycleCallbacks).
 */
public final class ActivityConsumer implements Consumer<Object> {
    public final Activity activity;

    public ActivityConsumer(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        ((Refreshable2) this.activity).refresh();
    }
}
