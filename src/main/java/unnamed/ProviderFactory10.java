/*
 * Each get call builds a new ProviderState wrapped in a fresh ProviderWrapper2.
 */
package unnamed;

public final class ProviderFactory10 implements Provider3 {
    @Override
    public final Object get() {
        ProviderState state = new ProviderState();
        return new ProviderWrapper2(CollectionUtils.of(state));
    }
}
