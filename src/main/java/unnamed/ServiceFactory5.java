/*
 * Provider that assembles an AppEventsSubscriber from thirteen injected providers. The constructor
 * only stores them. Every get() call asks each provider for its value again, in a fixed order, and
 * passes the values to a new subscriber, so whether dependencies are shared depends on the
 * providers themselves. The field names do not describe what the fields hold; the field and
 * parameter types do.
 */
package unnamed;

public final class ServiceFactory5 implements Provider3 {
    public final Provider4<GetAppEventsFromHighway> appConfigProvider;
    public final Provider4<AppRatingController> cacheProvider;
    public final Provider4<PendingPackagesProvider> analyticsProvider;
    public final Provider4<NotifyUsernameUpdatedEvent> resourceProvider;
    public final Provider4<InboxWebStatusHandler> httpClientProvider;
    public final Provider4<FcmPushHandlerHolder> userPrefsProvider;
    public final Provider4<ProcessMvnoNotification> sessionProvider;
    public final Provider4<RenewSession> tokenProvider;
    public final Provider4<PushInAppMessageHandler> storageProvider;
    public final Provider4<PushInAppMessagesMapper> loggerProvider;
    public final Provider4<ForceRefreshMaintenanceInfo> clockProvider;
    public final LazyServiceProvider dispatcherProvider;
    public final NetworkInfoHolder handleProvider;

    /**
     * Parameters are stored in the order given, and get() reads the fields in that same order to
     * fill the AppEventsSubscriber constructor. The factory arguments are accepted because they
     * are Provider4 implementations.
     */
    public ServiceFactory5(GetAppEventsFromHighwayFactory getAppEventsFactory, AppRatingControllerFactory appRatingFactory, PendingPackagesProviderFactory pendingPackagesFactory, Provider4 notifyUsernameProvider, Provider4 inboxWebStatusProvider, FcmPushHandlerHolderFactory fcmPushHandlerFactory, ProcessMvnoNotificationFactory processMvnoFactory, RenewSessionFactory renewSessionFactory, PushInAppMessageHandlerFactory pushInAppHandlerFactory, PushInAppMessagesMapperFactory pushInAppMapperFactory, ForceRefreshMaintenanceInfoFactory forceRefreshFactory, LazyServiceProvider lazyServiceProvider, NetworkInfoHolder networkInfoHolder) {
        this.appConfigProvider = getAppEventsFactory;
        this.cacheProvider = appRatingFactory;
        this.analyticsProvider = pendingPackagesFactory;
        this.resourceProvider = notifyUsernameProvider;
        this.httpClientProvider = inboxWebStatusProvider;
        this.userPrefsProvider = fcmPushHandlerFactory;
        this.sessionProvider = processMvnoFactory;
        this.tokenProvider = renewSessionFactory;
        this.storageProvider = pushInAppHandlerFactory;
        this.loggerProvider = pushInAppMapperFactory;
        this.clockProvider = forceRefreshFactory;
        this.dispatcherProvider = lazyServiceProvider;
        this.handleProvider = networkInfoHolder;
    }

    @Override
    public final Object get() {
        // The last two providers are untyped, so their results are cast to ValueHolder and
        // DisplayItem; a provider returning another type fails here with ClassCastException.
        return new AppEventsSubscriber(this.appConfigProvider.get(), this.cacheProvider.get(), this.analyticsProvider.get(), this.resourceProvider.get(), this.httpClientProvider.get(), this.userPrefsProvider.get(), this.sessionProvider.get(), this.tokenProvider.get(), this.storageProvider.get(), this.loggerProvider.get(), this.clockProvider.get(), (ValueHolder) this.dispatcherProvider.get(), (DisplayItem) this.handleProvider.get());
    }
}
