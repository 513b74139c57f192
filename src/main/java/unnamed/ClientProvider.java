/*
 * Creates a new NodeSetter on every get call, and id picks which dependency is first pulled from
 * the wrapped provider: 0 reads an ApiClient, any other id a DeferredFactory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClientProvider implements Provider5 {
    public final int id;
    public final Provider6 userRepository;

    public ClientProvider(Provider6 delegate, int i) {
        this.id = i;
        this.userRepository = delegate;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                ApiClient apiClient = (ApiClient) this.userRepository.get();
                // The dependency is only null-checked and never passed on, so a null from the
                // provider throws here.
                Intrinsics.checkNotNullParameter(apiClient, "apiClient");
                return new NodeSetter();
            default:
                DeferredFactory deferredFactory = (DeferredFactory) this.userRepository.get();
                Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
                return new NodeSetter();
        }
    }
}
