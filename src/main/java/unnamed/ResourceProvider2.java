package unnamed;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Strings for the base activity. It is built without a context, so it reads them from the running
 * application.
 */
public final class ResourceProvider2 {

    /** The string with the given id, formatted with args when there are any. */
    public String getString(int resId, Object... args) {
        Context context = ActivityThread.currentApplication();
        if (args == null || args.length == 0) {
            return context.getString(resId);
        }
        return context.getString(resId, args);
    }
}
