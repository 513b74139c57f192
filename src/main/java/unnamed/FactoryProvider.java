/*
 * Provider whose get() builds a new ProvidedValue on every call. InstanceHolder keeps one shared
 * provider instance.
 */
package unnamed;

public final class FactoryProvider implements Provider5 {

    public static final class InstanceHolder {

        public static final FactoryProvider INSTANCE = new FactoryProvider();
    }

    @Override
    public final Object get() {
        return new ProvidedValue();
    }
}
