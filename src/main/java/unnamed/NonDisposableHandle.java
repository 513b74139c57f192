/*
 * Single shared handle that stands for the case where nothing needs cleanup. Disposing it does
 * nothing, it reports no parent job, and it never accepts a child's cancellation.
 */
package unnamed;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle INSTANCE;

    static {
        INSTANCE = new NonDisposableHandle();
    }

    /**
     * Holds nothing to release, so it may be called any number of times.
     */
    @Override
    public final void dispose() {
    }

    /** ChildHandle: always false (no parent cancellation). */
    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
