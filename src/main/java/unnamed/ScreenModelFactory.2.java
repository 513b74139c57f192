/*
 * Builds a new ScreenModel on every get by taking one value from each of its ten injected
 * providers. The values are passed in the order of the ScreenModel constructor's parameters, each
 * cast to its parameter type. The constructor only stores the providers, so no provider is asked
 * for a value until get runs.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;

public final class ScreenModelFactory implements Provider5 {
    public final Provider6<BackendFormatter> backendFormatterProvider;
    public final Provider6<LoggedAccountProvider> loggedAccountProvider;
    public final Provider6<Resources> resourcesProvider;
    public final Provider6<ProviderWrapper4> sessionRegisterProvider;
    /**
     * Its get result is cast to List and becomes the first ScreenModel argument.
     */
    public final ExtensionListFactory module;

    /**
     * Its get result is cast to FailureResumeListener when the model is built.
     */
    public final ProviderFactory27 screenModelExtensionMapProvider;
    public final ScreenTrackerFactory screenTrackerProvider;
    public final Provider6<Tracker> trackerProvider;
    public final Provider6<ValueDelegate> valueDelegateProvider;
    /**
     * Filled from the constructor's providesValueDelegate parameter; its get result is cast to
     * PreferencesFactory.
     */
    public final ValueDelegateFactory valueDelegateViewProvider;

    /**
     * The providers are stored unchanged and not queried here, so building the factory creates no
     * dependencies.
     */
    public ScreenModelFactory(ExtensionListFactory module, Provider6<LoggedAccountProvider> loggedAccountProvider2, Provider6<ProviderWrapper4> sessionRegisterProvider2, ValueDelegateFactory providesValueDelegate, Provider6<ValueDelegate> valueDelegateProvider2, ProviderFactory27 screenModelExtensionMapProvider2, ScreenTrackerFactory screenTrackerProvider2, Provider6<Resources> resourcesProvider1, Provider6<BackendFormatter> backendFormatterProvider2, Provider6<Tracker> trackerProvider2) {
        Provider6<LoggedAccountProvider> loggedAccountProvider3 = loggedAccountProvider2;
        Provider6<ProviderWrapper4> sessionRegisterProvider3 = sessionRegisterProvider2;
        Provider6<ValueDelegate> valueDelegateProvider3 = valueDelegateProvider2;
        Provider6<Resources> resourcesProvider2 = resourcesProvider1;
        Provider6<BackendFormatter> backendFormatterProvider3 = backendFormatterProvider2;
        Provider6<Tracker> trackerProvider3 = trackerProvider2;
        this.module = module;
        this.loggedAccountProvider = loggedAccountProvider3;
        this.sessionRegisterProvider = sessionRegisterProvider3;
        this.valueDelegateViewProvider = providesValueDelegate;
        this.valueDelegateProvider = valueDelegateProvider3;
        this.screenModelExtensionMapProvider = screenModelExtensionMapProvider2;
        this.screenTrackerProvider = screenTrackerProvider2;
        this.resourcesProvider = resourcesProvider2;
        this.backendFormatterProvider = backendFormatterProvider3;
        this.trackerProvider = trackerProvider3;
    }


    @Override
    public final Object get() {
        // The casts require each provider to produce the matching type, or get throws
        // ClassCastException; because get constructs a new ScreenModel each time, callers do not
        // share one model through this factory.
        return new ScreenModel((List) this.module.get(), (LoggedAccountProvider) this.loggedAccountProvider.get(), (ProviderWrapper4) this.sessionRegisterProvider.get(), (PreferencesFactory) this.valueDelegateViewProvider.get(), (ValueDelegate) this.valueDelegateProvider.get(), (FailureResumeListener) this.screenModelExtensionMapProvider.get(), (ScreenTracker) this.screenTrackerProvider.get(), (Resources) this.resourcesProvider.get(), (BackendFormatter) this.backendFormatterProvider.get(), (Tracker) this.trackerProvider.get());
    }
}
