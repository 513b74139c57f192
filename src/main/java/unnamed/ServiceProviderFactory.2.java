/*
 * One provider class serving two bindings, chosen by variant. Variant 0 builds an
 * AirplaneModeCheck from a connectivity checker, an analytics holder and subscription schedulers.
 * Any other variant builds a PairingModuleConfig from config cache settings, a temperature store
 * and a clock. Each get asks the three providers again and builds a new object.
 */
package unnamed;

public final class ServiceProviderFactory implements ProviderFactory {
    public final int variant;
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;
    public final InstanceProvider thirdProvider;

    public ServiceProviderFactory(InstanceProvider provider, ProviderFactory factory, ProviderFactory factory2, int i) {
        this.variant = i;
        this.firstProvider = provider;
        this.secondProvider = factory;
        this.thirdProvider = factory2;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Variant 0 casts each provider to a concrete provider class, so the instance must
                // be built with exactly those three kinds or get throws ClassCastException.
                ConnectivityChecker connectivityChecker = (ConnectivityChecker) ((ConnectivityCheckerProvider) this.firstProvider).get();
                AnalyticsHolder analyticsHolder = (AnalyticsHolder) ((AnalyticsHolderProvider) this.secondProvider).get();
                SubscriptionSchedulers subscriptionSchedulers = (SubscriptionSchedulers) ((SubscriptionSchedulersProvider) this.thirdProvider).get();
                return new AirplaneModeCheck(connectivityChecker, analyticsHolder, subscriptionSchedulers);
            // The default branch handles every non-zero variant.
            default:
                ConfigCacheSettings configCacheSettings = (ConfigCacheSettings) this.firstProvider.get();
                FormattedTemperatureStore formattedTemperatureStore = (FormattedTemperatureStore) this.secondProvider.get();
                ClockInfo clockInfo = (ClockInfo) this.thirdProvider.get();
                return new PairingModuleConfig(configCacheSettings, formattedTemperatureStore, clockInfo);
        }
    }
}
