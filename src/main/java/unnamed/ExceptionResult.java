/*
 * Pairs a throwable with a handled marker, kept as a volatile int so it can be changed atomically
 * through the shared field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ExceptionResult {
    /**
     * The updater finds the field by its name string at class load. Renaming _handled$volatile
     * without changing this string makes class initialization fail.
     */
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
        ExceptionResult.class,
        "_handled$volatile"
    );
    public final Throwable cause;
    private volatile int _handled$volatile;

    public ExceptionResult(Throwable cause0, boolean handled) {
        super();
        this.cause = cause0;
        // A handled result is stored as 1 and an unhandled one as 0.
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName());
        sb.append("[");
        sb.append(this.cause);
        sb.append(']');
        return sb.toString();
    }
}
