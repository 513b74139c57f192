package unnamed;

import android.app.PendingIntent;
import android.os.Build;

/**
 * The flags of the widgets' pending intents: from Android 12 on, a pending intent must say whether
 * it is mutable, and these are marked mutable.
 */
public final class PendingIntentFlags {

    private PendingIntentFlags() {
    }

    public static int withMutableFlag(int flags) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? flags | PendingIntent.FLAG_MUTABLE : flags;
    }

    public static int withMutability(int flags) {
        return withMutableFlag(flags);
    }

    public static int compat(int flags) {
        return withMutableFlag(flags);
    }

    public static int compatFlags(int flags) {
        return withMutableFlag(flags);
    }
}
