/*
 * Provider that, on each get call, builds a GetCurrentWidgetSubscription from the current values
 * of the subscriptions provider and the bottom-nav storage provider.
 */
package unnamed;

public final class SessionProvider4 implements Provider5 {
    public final GetWidgetSubscriptionsProvider subscriptionsProvider;
    public final BottomNavStorage storageProvider;

    public SessionProvider4(GetWidgetSubscriptionsProvider subscriptionsProvider, BottomNavStorage storageProvider) {
        this.subscriptionsProvider = subscriptionsProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        return new GetCurrentWidgetSubscription((GetWidgetSubscriptions) this.subscriptionsProvider.get(), (WidgetSubscriptionStorageHolder) this.storageProvider.get());
    }
}
