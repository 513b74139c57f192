package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the context that the intents of an MVNO notification (open, dismiss, buttons) are made in.
 */
public final class MvnoIntentFactory {
    public final Context context;

    public MvnoIntentFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
