/*
 * Builds a new SimSlotAllowlistChecker on every get call by pulling one value from each of five
 * injected providers. Nothing is cached, so each call also triggers a fresh get on every provider.
 */
package unnamed;

public final class ChatSessionProvider implements Provider5 {
    public final Provider6<TelephonyInfo> contextProvider;
    public final FactoryProvider2 analyticsProvider;
    public final Provider6<ObHniConfigProvider> sessionProvider;
    public final Provider6<HniCodeProvider> userProvider;
    public final Provider6<SimSlotInfoProvider> settingsProvider;

    public ChatSessionProvider(Provider6<ObHniConfigProvider> analyticsTracker, Provider6<HniCodeProvider> userSource, Provider6<SimSlotInfoProvider> settingsSource, FactoryProvider2 factoryProvider2, Provider6<TelephonyInfo> provider6) {
        this.sessionProvider = analyticsTracker;
        this.userProvider = userSource;
        this.settingsProvider = settingsSource;
        this.analyticsProvider = factoryProvider2;
        this.contextProvider = provider6;
    }

    @Override
    public final Object get() {
        // Arguments go in this order: ObHniConfigProvider, HniCodeProvider, SimSlotInfoProvider,
        // the factory's value cast to WidgetUpdateInjector, then TelephonyInfo. The cast throws
        // ClassCastException if the factory yields any other type.
        return new SimSlotAllowlistChecker(this.sessionProvider.get(), this.userProvider.get(), this.settingsProvider.get(), (WidgetUpdateInjector) this.analyticsProvider.get(), this.contextProvider.get());
    }
}
