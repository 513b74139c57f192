package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads strings from the app's resources through a context.
 */
public class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /** The string with the given id, formatted with args when there are any. */
    public String getString(int resId, Object... args) {
        if (args == null || args.length == 0) {
            return this.context.getString(resId);
        }
        return this.context.getString(resId, args);
    }

    public String getFormattedString(int resId, Object... args) {
        return getString(resId, args);
    }

    public String formatString(int resId, Object... args) {
        return getString(resId, args);
    }

    /** A dialog builder on this context, with the string of the given id as its message. */
    public DialogBuilder newDialogBuilder(int messageId) {
        DialogBuilder builder = new DialogBuilder(this.context);
        builder.setMessage(getString(messageId));
        return builder;
    }
}
