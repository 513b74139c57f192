package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the context that MVNO notification builders are created with.
 */
public final class NotificationBuilderFactory {
    public final Context context;

    public NotificationBuilderFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
