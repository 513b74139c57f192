package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class LayoutAction {
    public final Context appContext;
    public final ScreenLayout screenLayout;

    public LayoutAction(Context appContext, ScreenLayout screenLayout) {
        this.appContext = appContext;
        this.screenLayout = screenLayout;
    }
}
