/*
 * Provider that returns a new SequenceCounter on every get. SimpleFactoryHolder keeps one shared
 * factory instance.
 */
package unnamed;

public final class SimpleFactory implements Provider5 {

    public static final class SimpleFactoryHolder {
        public static final SimpleFactory INSTANCE = new SimpleFactory();
    }

    @Override
    public final Object get() {
        return new SequenceCounter();
    }
}
