package unnamed;

public final class MemoizedProviders {
    /**
     * Wraps the memoizing provider in a cache, so later get calls reuse the first value.
     */
    public static ValueProvider memoized(DualProvider dualProvider, ValueProvider provider) {
        return ProviderCaches.cached(new MemoizingProvider(dualProvider, provider, 2));
    }
}
