package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class GrantFactory {
    public final Provider6<Context> appContext;
    public final NetworkInfoHolder errorStrategyBundle;
    public final int variant;

    public GrantFactory(Provider6<Context> appContext, NetworkInfoHolder errorStrategyBundle, int variant) {
        this.appContext = appContext;
        this.errorStrategyBundle = errorStrategyBundle;
        this.variant = variant;
    }
}
