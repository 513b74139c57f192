/*
 * Provider whose shared instance sits in a holder class that loads lazily; each get call returns a
 * new CustomPropsStore.
 */
package unnamed;

public final class SingletonProvider implements InstanceProvider {
    public static final class InstanceHolder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

    @Override
    public final Object get() {
        return new CustomPropsStore();
    }
}
