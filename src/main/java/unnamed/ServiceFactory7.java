/*
 * Each get call pulls a fresh value from the wrapped provider and builds a new object around it.
 * The index picks the wrapper type, and any index beyond 2 yields RetryingRequestAdapter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory7 implements Provider3 {
    public final Provider4 provider;
public ServiceFactory7(Provider4 provider, int index){
    this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
 switch (index) {
     case 0:
         return new ProviderAdapter((MaintenanceViewModel) this.provider.get());
     case 1:
         return new PromiseFacade((AccountRepository2) this.provider.get());
     case 2:
         // The provided ItemKeyStore is only null-checked; the facade is constructed without it.
         Intrinsics.checkNotNullParameter((ItemKeyStore) this.provider.get(), "repository");
         return new ItemCacheFacade();
     default: return new RetryingRequestAdapter((RetryingRequestRunner) this.provider.get());
 }
    }
    public final int index;
    }
