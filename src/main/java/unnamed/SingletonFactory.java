/*
 * Holder creates one shared factory on first access, yet every get returns a new ProvidedObject.
 */
package unnamed;

public final class SingletonFactory implements Provider5 {

    public static final class Holder {
        public static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    @Override
    public final Object get() {
        return new ProvidedObject();
    }
}
