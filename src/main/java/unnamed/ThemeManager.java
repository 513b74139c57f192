package unnamed;

import android.app.Activity;

/**
 * Applies a screen's theme: the one the manifest gives it, as the base activity does before its
 * views are created.
 */
public final class ThemeManager {
    private final Activity activity;

    public ThemeManager(Activity activity) {
        this.activity = activity;
    }

    public void applyTheme() {
        ActivityThemeHelper.apply(activity);
    }
}
