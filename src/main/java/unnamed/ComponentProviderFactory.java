/*
 * Provider that builds one of four objects, chosen by the kind given at construction, and fetches
 * the single dependency from the wrapped provider on every get. Kind 0 gives an AppUpdateCache, 1
 * an MvnoEventTracker, 2 an ApiClientService, and any other value a DeviceModelUtils. Each call
 * returns a new instance.
 */
package unnamed;

import android.content.Context;

public final class ComponentProviderFactory implements Provider5 {
    public final int kind;
    public final Provider6 provider;

    public ComponentProviderFactory(Provider6 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    // The wrapped provider must supply the type cast for the chosen kind, or the
                    // cast throws ClassCastException.
                    DeferredFactory deferredFactory = (DeferredFactory) this.provider.get();
                    return new AppUpdateCache(deferredFactory);
                }
            case 1:
                {
                    EventTrackerSource eventTrackerSource = (EventTrackerSource) this.provider.get();
                    return new MvnoEventTracker(eventTrackerSource);
                }
            case 2:
                {
                    RetryingRequestRunner apiClient = (RetryingRequestRunner) this.provider.get();
                    return new ApiClientService(apiClient);
                }
            default:
                // the context is requested but not needed
                this.provider.get();
                return new DeviceModelUtils();
        }
    }
}
