/*
 * Dependency provider that assembles a PushHandler: each get call asks each of its eight providers
 * for an instance and passes them to the PushHandler constructor in a fixed order. Field names do
 * not match what they supply: sessionProvider gives a SpatialBuzzInitializer, contactProvider a
 * JobExecutor, accountProvider a MarketingCloudSdkWrapper and dependencyProvider a Clock2, so go
 * by the casts when rewiring.
 */
package unnamed;

import com.elrefen.core.push.PushParser;

public final class PushHandlerProvider implements Provider5 {
    public final Provider6<PushParser> parserProvider;
    public final Provider6<TimeProvider> timeProviderProvider;
    public final Provider6<AppConfig> configProvider;
    public final Provider6<SpatialBuzzInitializer> sessionProvider;
    public final Provider6<JobExecutor> contactProvider;
    public final Provider6<MarketingCloudSdkWrapper> accountProvider;
    public final Provider6<NotificationHelper> notificationProvider;
    public final ClockProvider dependencyProvider;

    /**
     * PushParserProvider and AppConfigProvider are stored in Provider6 fields, so they implement
     * that interface.
     */
    public PushHandlerProvider(PushParserProvider parserProvider, Provider6 timeProviderProvider, AppConfigProvider configProvider, Provider6 sessionProvider, Provider6 contactProvider, Provider6 accountProvider, Provider6 notificationProvider, ClockProvider dependencyProvider) {
        this.parserProvider = parserProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.contactProvider = contactProvider;
        this.accountProvider = accountProvider;
        this.notificationProvider = notificationProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        // The argument order must match PushHandler's constructor. Whether the dependencies are
        // new or shared instances depends on each provider.
        return new PushHandler(
                (PushParser) this.parserProvider.get(),
                (TimeProvider) this.timeProviderProvider.get(),
                (AppConfig) this.configProvider.get(),
                (SpatialBuzzInitializer) this.sessionProvider.get(),
                (JobExecutor) this.contactProvider.get(),
                (MarketingCloudSdkWrapper) this.accountProvider.get(),
                (NotificationHelper) this.notificationProvider.get(),
                (Clock2) this.dependencyProvider.get());
    }
}
