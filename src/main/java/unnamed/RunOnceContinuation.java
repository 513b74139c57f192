/*
 * Continuation object for the owner's runIfNeeded, holding a lock, a store, the resume result and
 * a label; the owner is fixed at construction.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@MetadataAnnotation(c = "androidx.datastore.core.RunOnce", f = "DataStoreImpl.kt", l = {544, 497}, m = "runIfNeeded")
public final class RunOnceContinuation extends ContinuationImpl {
    public TextSegmenterBase lock;
    public Object result;
    public final TextSegmenterBase owner;
    public DataStoreState store;
    public int label;

    public RunOnceContinuation(TextSegmenterBase textSegmenterBase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = textSegmenterBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resume value and sets label's sign bit before calling runIfNeeded again with
        // this object.
        return this.owner.runIfNeeded(this);
    }
}
