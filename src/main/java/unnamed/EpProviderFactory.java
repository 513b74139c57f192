/*
 * Each get() pulls a fresh Source from the wrapped provider and wraps it in a new ProviderAdapter.
 */
package unnamed;

public final class EpProviderFactory implements Provider5 {
    public final Provider6<Source> sourceProvider;

    public EpProviderFactory(Provider6<Source> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public final Object get() {
        return new ProviderAdapter(this.sourceProvider.get());
    }
}
