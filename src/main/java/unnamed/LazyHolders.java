/*
 * Two static holders: one wraps the factory that returns a shared value, the other wraps the
 * factory that builds a fresh value.
 */
package unnamed;

public final class LazyHolders {
    public static final FactoryHolder sharedDefaultHolder = new FactoryHolder<>(SharedDefaultFactory.INSTANCE);
    public static final NullableStateFactory freshDefaultHolder = new NullableStateFactory<>(FreshDefaultFactory.INSTANCE);
}
