/*
 * Provider that builds a fresh ConfigHolder on every get; Holder keeps one shared factory
 * instance.
 */
package unnamed;

public final class ConfigHolderFactory implements Provider5 {
    @Override
    public final Object get() {
        return new ConfigHolder();
    }

    public static final class Holder {
        public static final ConfigHolderFactory INSTANCE = new ConfigHolderFactory();
    }
}
