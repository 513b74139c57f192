/*
 * Provider that returns a new DefaultInstance on every get; Holder keeps one shared provider
 * instance.
 */
package unnamed;

public final class SingletonProvider2 implements Provider5 {
    @Override
    public final Object get() {
        return new DefaultInstance();
    }

    public static final class Holder {
        public static final SingletonProvider2 INSTANCE = new SingletonProvider2();
    }
}
