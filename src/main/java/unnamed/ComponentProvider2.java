/*
 * Provides a new EsimInstallViewModel.Dependencies on each get by pulling one value from each of
 * nine injected providers and adding a fresh SamsungDeviceChecker. The providers are read in a
 * fixed order, and their results are cast to the types the Dependencies constructor expects. A
 * provider that yields another type fails with ClassCastException at its cast.
 */
package unnamed;

public final class ComponentProvider2 implements Provider5 {
    public final Provider6 preferencesProvider;
    public final ProviderFactory11 clockProvider;
    public final ProviderFactory18 keyStore;
    public final ServiceProviderFactory analyticsProvider;
    public final Provider6 routerProvider;
    public final Provider6<ResourceProvider> resourceProvider;
    public final Provider6<ScreenAwareView> sessionProvider;
    public final Provider6<EsimActivationHolder> settingsProvider;
    public final Provider6<EsimActivationFlowHolder> httpProvider;

    /**
     * The parameter order matches the order in which get passes the values to Dependencies, not
     * the order of the field declarations.
     */
    public ComponentProvider2(ProviderWrapper sessionProvider, Provider6 resourceProvider, ServiceFactory6 settingsProvider, Provider6 httpProvider, ProviderFactory11 clockProvider, ServiceProviderFactory analyticsProvider, ProviderFactory18 keyStore, Provider6 routerProvider, Provider6 preferencesProvider) {
        super();
        this.sessionProvider = sessionProvider;
        this.resourceProvider = resourceProvider;
        this.settingsProvider = settingsProvider;
        this.httpProvider = httpProvider;
        this.clockProvider = clockProvider;
        this.analyticsProvider = analyticsProvider;
        this.keyStore = keyStore;
        this.routerProvider = routerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {

        // Each get calls every provider anew, so whether values are shared between calls depends
        // on those providers.
        ScreenAwareView screenAwareView = this.sessionProvider.get();
        ResourceProvider resourceProvider = this.resourceProvider.get();
        EsimActivationHolder esimActivationHolder = this.settingsProvider.get();
        EsimActivationFlowHolder esimActivationFlowHolder = this.httpProvider.get();
        // The last five providers are untyped or differently typed, so their values are cast; for
        // example, clockProvider must yield an EsimActivationFinisher.
        EsimActivationFinisher statusWrapper = (EsimActivationFinisher) this.clockProvider.get();
        CloseActivityActionCommand closeActivityActionCommand = (CloseActivityActionCommand) this.analyticsProvider.get();
        EsimDownloadStarter kindredActivationRouter = (EsimDownloadStarter) this.keyStore.get();
        EsimErrorHandler eSIMLogEventTracker = (EsimErrorHandler) this.routerProvider.get();
        BadgeSetter appMigrationTracker = (BadgeSetter) this.preferencesProvider.get();
        // A new checker is made for each call, so it is never shared between view models.
        SamsungDeviceChecker expandableCardRepository = new SamsungDeviceChecker();

        return new EsimInstallViewModel.Dependencies(screenAwareView, resourceProvider, esimActivationHolder, esimActivationFlowHolder, statusWrapper, closeActivityActionCommand, kindredActivationRouter, eSIMLogEventTracker, appMigrationTracker, expandableCardRepository);
    }
}
