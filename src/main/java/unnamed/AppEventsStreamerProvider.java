/*
 * Dependency-injection factory that builds an AppEventsStreamer on every get call. It passes in a
 * fresh EventClock together with instances taken from the selector data source and from the
 * context-holder, web-socket-sender and account-storage providers.
 */
package unnamed;

public final class AppEventsStreamerProvider implements InstanceFactory {
    public final SelectorWrapperProvider dataSource;
    public final InstanceProvider<AccountStorageFactory> accountStorageFactoryProvider;
    public final InstanceProvider<ApplicationContextHolder> applicationContextHolderProvider;
    public final InstanceProvider<WebSocketSender> webSocketSenderProvider;

    public AppEventsStreamerProvider(ProviderModule module, SelectorWrapperProvider dataSource, InstanceProvider<ApplicationContextHolder> applicationContextHolderProvider, InstanceProvider<WebSocketSender> webSocketSenderProvider, InstanceProvider<AccountStorageFactory> accountStorageFactoryProvider) {
        this.dataSource = dataSource;
        this.applicationContextHolderProvider = applicationContextHolderProvider;
        this.webSocketSenderProvider = webSocketSenderProvider;
        this.accountStorageFactoryProvider = accountStorageFactoryProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here: each call creates a new streamer and clock and asks every
        // provider again, so any reuse comes from the providers themselves.
        return new AppEventsStreamer(new EventClock(),
                (SelectorWrapper) this.dataSource.get(),
                this.applicationContextHolderProvider.get(),
                this.webSocketSenderProvider.get(),
                this.accountStorageFactoryProvider.get());
    }
}
