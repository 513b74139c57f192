package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class WorkerProvider {
    public final Provider6<Context> appContext;
    public final ContextWrapperFactory contextWrapperFactory;
    public final int variant;

    public WorkerProvider(Provider6<Context> appContext, ContextWrapperFactory contextWrapperFactory, int variant) {
        this.appContext = appContext;
        this.contextWrapperFactory = contextWrapperFactory;
        this.variant = variant;
    }
}
