package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Puts the screen's theme in place before its views are created: the theme the manifest gives the
 * activity, else the application's, else the app's base theme.
 */
public final class ActivityThemeHelper {
    private ActivityThemeHelper() {
    }

    public static void apply(Activity activity) {
        int theme;
        try {
            theme = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource();
        } catch (PackageManager.NameNotFoundException e) {
            theme = activity.getApplicationInfo().theme;
        }
        activity.setTheme(theme != 0 ? theme : R.style.Theme_Messenger);
    }
}
