package unnamed;

import android.app.Activity;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ObserverBinding {
    public final Activity activityProvider;
    public final ThemeHolder themeHolder;

    public ObserverBinding(Activity activityProvider, ThemeHolder themeHolder) {
        this.activityProvider = activityProvider;
        this.themeHolder = themeHolder;
    }
}
