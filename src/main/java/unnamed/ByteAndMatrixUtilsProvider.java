/*
 * Provider whose get builds a new ByteAndMatrixUtils each call; SingletonHolder keeps one shared
 * provider.
 */
package unnamed;

public final class ByteAndMatrixUtilsProvider implements Provider5 {

    public static final class SingletonHolder {
        public static final ByteAndMatrixUtilsProvider INSTANCE = new ByteAndMatrixUtilsProvider();
    }

    @Override
    public final Object get() {
        return new ByteAndMatrixUtils();
    }
}
