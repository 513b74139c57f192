/*
 * Builds one of two objects, chosen by kind. Kind 0 gives a SessionLogoutHandler made from a
 * scheduler and a clock, and any other kind gives a StorageRepository made from a context and a
 * context holder. Each get call asks both providers again and constructs a new instance.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory
        implements BindingProvider {
    public final int kind;
    public final DependencyProvider firstProvider;
    public final BindingProvider secondProvider;

    public ServiceFactory(DependencyProvider firstProviderParam, BindingProvider secondProviderParam, int kindParam) {
        this.kind = kindParam;
        this.firstProvider = firstProviderParam;
        this.secondProvider = secondProviderParam;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Scheduler schedulerVal = (Scheduler) this.firstProvider.get();
                // For kind 0, secondProvider must be a ClockProvider; otherwise the cast throws
                // ClassCastException.
                return new SessionLogoutHandler(
                        schedulerVal,
                        (AppClock) ((ClockProvider) this.secondProvider).get()
                );
            // Every kind other than 0 lands here, and secondProvider must then be a
            // ContextProviderFactory.
            default:
                Context contextVal = (Context) this.firstProvider.get();
                return new StorageRepository(
                        contextVal,
                        (ContextHolder) ((ContextProviderFactory) this.secondProvider).get()
                );
        }
    }
}
