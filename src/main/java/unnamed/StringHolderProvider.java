/*
 * A provider that returns a new StringHolder on every get, with its single instance created when
 * the nested Holder class is first used.
 */
package unnamed;

public final class StringHolderProvider implements Provider3 {
    public static final class Holder {
        public static final StringHolderProvider INSTANCE = new StringHolderProvider();
    }

    @Override
    public final Object get() {
        return new StringHolder();
    }
}
