/*
 * A provider whose get builds a new UnitSignalHolder on every call; ProviderHolder keeps one
 * shared instance of the provider.
 */
package unnamed;

public final class ProviderFactory25 implements Provider5 {
    public static final class ProviderHolder {
        public static final ProviderFactory25 INSTANCE = new ProviderFactory25();
    }

    @Override // unnamed.Provider5
    public final Object get() {
        return new UnitSignalHolder();
    }
}
