/*
 * Provider that builds one of three objects on each get call, chosen by kind. It draws the two
 * inputs from the factory and source providers. Kind 0 yields a ForegroundAnalyticsCoordinator,
 * kind 1 a PalitagemEventLogger, and any other value a ResponseEventLogger.
 */
package unnamed;

public final class CompositeProviderFactory2 implements Provider5 {
    /**
     * Selects the case in get. The factory field must have the exact provider type that case casts
     * to, or get throws ClassCastException.
     */
    public final int kind;
    public final Provider5 factory;
    public final Provider6 source;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1: {
                PaligemConfig paligemConfig = (PaligemConfig) this.source.get();
                CompositeProvider2 compositeProvider2 = (CompositeProvider2) ((ModelProvider) this.factory).get();
                return new PalitagemEventLogger(paligemConfig, compositeProvider2);
            }
            default: {
                RetryingRequestRunner runner = (RetryingRequestRunner) this.source.get();
                ResponseSettings responseSettings = (ResponseSettings) ((AnalyticsTracker) this.factory).get();
                return new ResponseEventLogger(runner, responseSettings);
            }
            case 0: {
                TrackerHolder trackerHolder = (TrackerHolder) ((TrackerProvider) this.factory).get();
                AccountState3 accountState3 = (AccountState3) this.source.get();
                // A new PointerAndMathUtils is created on each call rather than taken from a
                // provider.
                PointerAndMathUtils pointerAndMathUtils = new PointerAndMathUtils();
                return new ForegroundAnalyticsCoordinator(trackerHolder, accountState3, pointerAndMathUtils);
            }
        }
    }

    /**
     * Fixes kind at 0, pairing a TrackerProvider with the source provider.
     */
    public CompositeProviderFactory2(TrackerProvider trackerProvider, Provider6 provider6) {
        this.kind = 0;
        this.factory = trackerProvider;
        this.source = provider6;
    }

    public CompositeProviderFactory2(Provider6 provider6, Provider5 provider5, int kind) {
        this.kind = kind;
        this.source = provider6;
        this.factory = provider5;
    }
}
