/*
 * Disposable handle that exposes a parent job and a childCancelled callback taking the child's
 * throwable.
 */
package unnamed;
import kotlinx.coroutines.DisposableHandle;

@DeprecatedMarker
public interface ParentJob extends DisposableHandle {
    /** Returns the parent job. */
    public CoroutineJob getParent();

    public boolean childCancelled(Throwable throwable);
}
