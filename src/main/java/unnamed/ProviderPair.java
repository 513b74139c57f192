/*
 * Provider that, on each get(), pulls one value from each of its two providers and returns a new
 * TrackerResourceBinding over them; nothing is cached between calls.
 */
package unnamed;

public final class ProviderPair implements Provider5 {
    public final Provider6<AnalyticsTracker3> firstProvider;
    public final Provider6<ResourceProvider> secondProvider;

    public ProviderPair(Provider6<AnalyticsTracker3> firstProvider, Provider6<ResourceProvider> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        return new TrackerResourceBinding(this.firstProvider.get(), this.secondProvider.get());
    }
}
