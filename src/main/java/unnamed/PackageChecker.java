package unnamed;

import android.content.Context;

/**
 * The package checker of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class PackageChecker {
    public final Context context;

    public PackageChecker(Context context) {
        this.context = context;
    }
}
