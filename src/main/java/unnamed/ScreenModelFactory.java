/*
 * Holder.INSTANCE is the shared factory instance, and every get call builds a new ScreenModel.
 */
package unnamed;

public final class ScreenModelFactory implements DependencyFactory {

    public static final class Holder {
        public static final ScreenModelFactory INSTANCE = new ScreenModelFactory();
    }

    @Override
    public final Object get() {
        return new ScreenModel();
    }
}
