/*
 * Factory whose get builds a new object on each call, with caseIndex choosing what to build from
 * the one wrapped provider. Cases 0 and 4, and any index outside 0 to 7, wrap storage in a
 * StorageWrapper with mode 0, 1 or 2. The other cases wrap a tracker, a flag store, a deferred
 * factory, a navigation-bar object or a subscription store.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;

public final class ServiceProvider11 implements Provider5 {
    public final int caseIndex;
    public final Provider6 provider;

    public ServiceProvider11(Provider6 provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch(this.caseIndex) {
            case 0: {
                KeyValueStorage storage = (KeyValueStorage) this.provider.get();
                return new StorageWrapper(storage, 0);
            }
            case 1: {
                AnalyticsTracker3 analyticsTracker = (AnalyticsTracker3) this.provider.get();
                return new BadgeSetter(analyticsTracker);
            }
            case 2: {
                LockSuppressionFlag flagStore = (LockSuppressionFlag) this.provider.get();
                return new WidgetProviderInjector(flagStore);
            }
            case 3: {
                // Unlike the other cases, the provider is not called here; the provider itself is
                // passed to ProviderFactory4.lazy.
                ValueProvider4 objectProvider = ProviderFactory4.lazy(this.provider);
                return new LazyProviderHolder(objectProvider);
            }
            case 4: {
                KeyValueStorage storage = (KeyValueStorage) this.provider.get();
                return new StorageWrapper(storage, 1);
            }
            case 5: {
                DeferredFactory deferredFactory = (DeferredFactory) this.provider.get();
                return new DeferredTokenSource(deferredFactory);
            }
            case 6: {
                BottomNavBarBL bottomNavBarBL = (BottomNavBarBL) this.provider.get();
                return new BadgeSetter(bottomNavBarBL);
            }
            case 7: {
                PushSubscriptionStore subscriptionStore = (PushSubscriptionStore) this.provider.get();
                // Each subscription manager gets its own WindowInsetsController2, built with 3.
                WindowInsetsController2 controllerWrapper = new WindowInsetsController2(3);
                return new PushSubscriptionManager(subscriptionStore, controllerWrapper);
            }
            // Every index other than 0 to 7 ends here and gets a StorageWrapper with mode 2.
            default: {
                KeyValueStorage storage = (KeyValueStorage) this.provider.get();
                return new StorageWrapper(storage, 2);
            }
        }
    }
}
