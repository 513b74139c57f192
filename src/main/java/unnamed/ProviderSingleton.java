/*
 * Provider that returns DefaultConfig.instance and throws NullPointerException when that static is
 * null. The nested Holder keeps one shared instance of this provider.
 */
package unnamed;

public final class ProviderSingleton implements ValueProvider4<Object> {

    public static final class Holder {
        /**
         * Holder-class idiom: the JVM creates this instance when Holder is first used, not when
         * the outer class loads.
         */
        public static final ProviderSingleton instance = new ProviderSingleton();
    }

    @Override
    public final Object get() {
        Object obj = DefaultConfig.instance;
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
