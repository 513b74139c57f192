/*
 * Provider whose type code picks what get() returns from its delegate: 0 wraps the delegate's
 * StorageSource in a new StorageHolder, 1 casts the result to BackClickTracker, any other code
 * casts it to RepositoryHolder7.
 */
package unnamed;

public final class SwitchingProvider9 implements Provider5 {
    public final Provider5 delegate;
    public final int type;

    public SwitchingProvider9(Object obj, Provider5 provider5, int i) {
        this.type = i;
        this.delegate = provider5;
    }

    public SwitchingProvider9(ServiceProviderFactory4 serviceProviderFactory4) {
        this.type = 0;
        this.delegate = serviceProviderFactory4;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // A new StorageHolder is made on every call, so callers never share one.
                StorageSource storageSource = (StorageSource) this.delegate.get();
                return new StorageHolder(storageSource);
            case 1:
                return (BackClickTracker) this.delegate.get();
            default:
                return (RepositoryHolder7) this.delegate.get();
        }
    }
}
