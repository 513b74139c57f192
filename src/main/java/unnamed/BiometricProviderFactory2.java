/*
 * Provider whose providerId picks what each get call builds: id 0 wraps the delegate's
 * BiometricManager in a new TypedHolder, and any other id wraps the delegate's
 * KeyValueStorageHolder in a new AuthDataHolder.
 */
package unnamed;

public final class BiometricProviderFactory2 implements Provider5 {
    public final int providerId;
    public final Provider5 delegate;

    public BiometricProviderFactory2(Provider5 delegate, int providerId) {
        this.providerId = providerId;
        this.delegate = delegate;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        switch (this.providerId) {
            case 0:
                // For id 0 the delegate must be a ModuleProvider2, or this cast throws
                // ClassCastException.
                return new TypedHolder((androidx.biometric.BiometricManager) ((ModuleProvider2) this.delegate).get());
            default:
                return new AuthDataHolder((KeyValueStorageHolder) this.delegate.get());
        }
    }
}
