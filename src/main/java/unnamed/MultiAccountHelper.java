package unnamed;

import android.content.Context;

/**
 * The step of startup that sets the current account of the multi-account system; what invoke does
 * is not written yet.
 */
public final class MultiAccountHelper {
    public final Context context;
    public final FileUtils fileUtils;

    public MultiAccountHelper(Context context, FileUtils fileUtils) {
        this.context = context;
        this.fileUtils = fileUtils;
    }

    public final void invoke() {
    }
}
