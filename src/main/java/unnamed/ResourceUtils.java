/*
 * Groups small helpers: a shared NO_OWNER token, a factory returning a new MutationInterruptor
 * built with false, a no-op fragment action, and a closer that closes a resource without hiding an
 * earlier failure.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceUtils implements FragmentAction {
    public static final WidgetFactory NO_OWNER_TOKEN = new WidgetFactory("NO_OWNER", 3);

    public ResourceUtils() {
    }

    public static MutationInterruptor createUnowned() {
        return new MutationInterruptor(false);
    }

    /**
     * A null closeable does nothing. With no pending throwable, a close failure propagates. With
     * one, a close failure is passed with it to Analytics.addSuppressed, so th stays the primary
     * error. Anything thrown leaves unchanged.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable th) {
        try {
            if (closeable == null) {
                return;
            }
            if (th == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable th2) {
                Analytics.addSuppressed(th, th2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void handleFragment(androidx.fragment.app.FragmentActivity fVar) {
    }

    public ResourceUtils(int i) {
    }

    // Rethrows a checked exception from close() without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
