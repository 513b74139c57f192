package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class LayoutActionFactory {
    public final Provider6<Context> appContext;
    public final ScreenLayoutFactory screenLayoutFactory;
    public final int variant;

    public LayoutActionFactory(Provider6<Context> appContext, ScreenLayoutFactory screenLayoutFactory, int variant) {
        this.appContext = appContext;
        this.screenLayoutFactory = screenLayoutFactory;
        this.variant = variant;
    }
}
