/*
 * Continuation frame for the suspending write of a FileStorageScope. It keeps the state of a
 * suspended call in its fields: label, result and saved locals. When resumed, it calls owner.write
 * again with itself, so the call continues from the point where it stopped.
 */
package unnamed;

@CoroutineDebugInfo(c = "androidx.datastore.core.FileStorageConnection", f = "FileStorage.kt", l = {214, 118}, m = "writeScope")
public final class FileStorageWriteScopeContinuation extends ContinuationFrame {
    public final FileStorageScope<Object> owner;
    public Object lastKey, lastValue, result;
    public FileStorageScope storage;
    public int label;
    public ScopeState lastScope;

    public FileStorageWriteScopeContinuation(final FileStorageScope<Object> owner, final ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering write; the lower bits keep the suspension
        // point, so the flag and the position can be told apart.
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
