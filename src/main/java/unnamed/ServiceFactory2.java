/*
 * Provider that builds one of two services from the same upstream provider. Type 0 gives a pending
 * tasks fetcher over a retrying request runner; any other value gives a context holder.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory2 implements Provider5 {
    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                {
                    return new PendingTasksFetcher((RetryingRequestRunner) this.provider.get());
                }
            default:
                {
                    return new ContextHolder6((Context) this.provider.get());
                }
        }
    }

    public final ServiceProvider provider;
    public final int type;

    public ServiceFactory2(ServiceProvider provider, int type) {
        this.type = type;
        this.provider = provider;
    }
}
