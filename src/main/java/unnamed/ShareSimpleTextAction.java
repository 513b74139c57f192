package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the screen context that plain-text share intents are started from.
 */
public final class ShareSimpleTextAction {
    public final Context activity;

    public ShareSimpleTextAction(Context activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}
