/*
 * A single provider class that builds one of six object types, chosen by the index fixed at
 * construction. Most branches call delegate.get() on every call and wrap the value in a new
 * object. Branch 3 instead wraps the delegate itself, and branch 4 ignores the delegate.
 */
package unnamed;

import android.content.Context;

public final class IndexedProvider implements Provider5 {
    public final int index;
    public final Provider6 delegate;
    
    /**
     * The first argument is not stored; the index is fixed at 0, so get() always builds a
     * CoordinateHelper.
     */
    public IndexedProvider(NoOpConstructors provider, Provider6 delegateProvider) {
        this.index = 0;
        this.delegate = delegateProvider;
    }
    
    public IndexedProvider(Provider6 delegateProvider, int index) {
        this.index = index;
        this.delegate = delegateProvider;
    }
    
    @Override
    public final Object get() {
        switch (index) {
            case 0:
                Context context = (Context) delegate.get();
                return new CoordinateHelper(context, new CoordinateUtils());
            case 1:
                com.elrefen.fourthplatform.apiclient.config.FourthPlatformConfigRepository configRepository = (com.elrefen.fourthplatform.apiclient.config.FourthPlatformConfigRepository) delegate.get();
                return new ConfigViewModelHolder(configRepository);
            case 2:
                UserSession userSession = (UserSession) delegate.get();
                return new UserSessionRepository(userSession);
            case 3:
                // The delegate itself, not its value, goes to ProviderFactory4.lazy, so for index
                // 3 it must also be a DeferredHolder or this cast throws.
                ValueProvider4 valueProvider = ProviderFactory4.lazy((DeferredHolder) delegate);
                return new DeferredFactory2(valueProvider);
            case 4:
                // The web navigation screens' observer: a logger of the page's navigation events.
                return new AppLogger();
            // Any index above 4 builds ConfigHolder2.
            default:
                // Negative indexes also land here, because the switch has no other catch-all.
                ContactsSource contactsSource = (ContactsSource) delegate.get();
                return new ConfigHolder2(contactsSource);
        }
    }
}
