package unnamed;

public final class MemoizedProviders {
    /**
     * Wraps the provider in a double-checked cache, so later get calls reuse the first value; the
     * scope is not read.
     */
    public static Provider6 memoized(DualProvider dualProvider, Object scope) {
        return ProviderFactory4.asDoubleChecked(dualProvider);
    }
}
