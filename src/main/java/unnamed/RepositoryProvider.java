/*
 * Supplies the ClientSource from the wrapped provider unchanged and throws if that provider yields
 * null. The module is only checked for null and plays no other part.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryProvider implements Provider5 {
    public final RepositoryModule module;
    public final Provider6<ClientSource> repositoryProvider;

    public RepositoryProvider(RepositoryModule module, Provider6<ClientSource> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        ClientSource repository = this.repositoryProvider.get();
        this.module.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }
}
