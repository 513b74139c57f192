package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class ExportFactory {
    public final Provider6<Context> appContext;
    public final Object tweakRepositoryProvider;
    public final int variant;

    public ExportFactory(Provider6<Context> appContext, Object tweakRepositoryProvider, int variant) {
        this.appContext = appContext;
        this.tweakRepositoryProvider = tweakRepositoryProvider;
        this.variant = variant;
    }
}
