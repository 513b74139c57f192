/*
 * Caching provider that calls a wrapped provider at most once and returns that result from then
 * on, using double-checked locking over a volatile field. lazy and asDoubleChecked wrap a provider
 * unless it already has the needed type.
 */
package unnamed;

import java.util.Objects;

public final class ProviderFactory4<T> implements Provider6<T>, ValueProvider4<T> {
    /**
     * A sentinel distinct from any real value, so a provider that returns null still has its
     * result cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider6<T> provider;

    public ProviderFactory4(Provider6<T> provider) {
        this.provider = provider;
    }

    public static <T> ValueProvider4<T> lazy(Provider6<T> provider) {
        if (provider instanceof ValueProvider4) {
            return (ValueProvider4) provider;
        }
        return new ProviderFactory4<>(Objects.requireNonNull(provider));
    }

    public static <T> Provider6<T> asDoubleChecked(Provider6<T> provider) {
        // getClass throws NullPointerException on a null provider.
        provider.getClass();
        if (provider instanceof ProviderFactory4) {
            return provider;
        }
        return new ProviderFactory4<>(provider);
    }

    public final T get() {
        Object t = this.instance;
        Object obj = UNINITIALIZED;
        if (t == obj) {
            synchronized (this) {
                t = this.instance;
                if (t == obj) {
                    t = this.provider.get();
                    Object obj2 = this.instance;
                    // A recursive get from inside provider.get may already have stored a value.
                    // Getting the same instance back is accepted; a different one throws.
                    if (!(obj2 == obj || obj2 == t)) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj2 + " & " + t + ". This is likely due to a circular dependency.");
                    }
                    this.instance = t;
                    // Dropping the provider lets it and its dependencies be collected once the
                    // value is cached.
                    this.provider = null;
                }
            }
        }
        return (T) t;
    }
}
