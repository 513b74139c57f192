package unnamed;

import android.app.Activity;

/**
 * The app launcher of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class AppLauncher {
    public final Activity activity;
    public final PackageManagerWrapper packageManagerWrapper;

    public AppLauncher(Activity activity, PackageManagerWrapper packageManagerWrapper) {
        this.activity = activity;
        this.packageManagerWrapper = packageManagerWrapper;
    }
}
