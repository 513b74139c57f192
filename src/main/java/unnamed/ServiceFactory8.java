/*
 * Provider whose kind, fixed at construction, picks what get builds: 0 yields ServiceImpl, any
 * other value yields RepositoryService. Both branches call the wrapped provider first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory8 implements Provider5 {
    public final int kind;

    public final ProviderInput provider;

    public ServiceFactory8(ProviderInput repositoryProvider, int array) {
        this.kind = array;
        this.provider = repositoryProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                this.provider.get();
                return new ServiceImpl();
            default:
                // The provided value must be a non-null Repository or this throws, even though
                // RepositoryService is built without it.
                Intrinsics.checkNotNullParameter((Repository) this.provider.get(), "repository");
                return new RepositoryService();
        }
    }
}
