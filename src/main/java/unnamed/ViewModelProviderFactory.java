/*
 * A single provider class whose constructor chooses one of two behaviours by storing id 0 or id 1.
 * get switches on that id, and each branch casts source to the type that its constructor stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelProviderFactory implements InstanceProvider {
    public final int id;
    public final InstanceProvider source;

    public ViewModelProviderFactory(ProviderInput providerInput) {
        this.id = 0;
        this.source = providerInput;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // The repository is fetched and null-checked, but a new RepositoryUseCase is built
                // on every call.
                Intrinsics.checkNotNullParameter((DataRepository) ((ProviderInput) this.source).get(), "repository");
                return new RepositoryUseCase();
            default:
                // This branch is reached only through the second constructor, which stores a
                // SelectingProvider, so the cast holds.
                return (ProvidedService) ((SelectingProvider) this.source).get();
        }
    }

    public ViewModelProviderFactory(ExpirationTracker expirationTracker, SelectingProvider selectingProvider) {
        this.id = 1;
        this.source = selectingProvider;
    }
}
