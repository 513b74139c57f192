/*
 * One provider class that builds six kinds of objects, chosen by the index given at construction.
 * Each case fetches the wrapped provider's value, casts it to the type that case expects, and
 * wraps it in a new object on every get call. A provider whose value has a different type fails
 * with ClassCastException.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;

public final class ProviderFactory7 implements Provider5 {
    public final int index;
    public final Provider6 provider;

    public ProviderFactory7(Provider6 provider6, int i) {
        this.index = i;
        this.provider = provider6;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                Object object = this.provider.get();
                ConfigObservableFactory registry = (ConfigObservableFactory) object;
                return new ConfigWatcher(registry);
            case 1:
                Object object0 = this.provider.get();
                ComponentProvider registry0 = (ComponentProvider) object0;
                return new DeferredFactory(registry0);
            case 2:
                Object object1 = this.provider.get();
                BottomNavBarBL registry1 = (BottomNavBarBL) object1;
                return new ProviderWrapper(registry1);
            case 3:
                Object object2 = this.provider.get();
                DeferredFactory registry2 = (DeferredFactory) object2;
                return new DeferredWrapper(registry2);
            case 4:
                Object object3 = this.provider.get();
                MaintenanceViewModel registry3 = (MaintenanceViewModel) object3;
                return new ProviderWrapper(registry3);
            // Every index outside 0 to 4, including negative ones, builds a BaseUrlListener.
            default:
                Object object4 = this.provider.get();
                EndpointConfig registry4 = (EndpointConfig) object4;
                return new BaseUrlListener(registry4);
        }
    }
}
