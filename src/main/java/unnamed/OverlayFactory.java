package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class OverlayFactory {
    public final Provider6<Context> appContext;
    public final ContextWrapperFactory contextWrapperFactory;
    public final int variant;

    public OverlayFactory(Provider6<Context> appContext, ContextWrapperFactory contextWrapperFactory, int variant) {
        this.appContext = appContext;
        this.contextWrapperFactory = contextWrapperFactory;
        this.variant = variant;
    }
}
