/*
 * Suspension state for a writeData call on FileWriteScope: it keeps the resumed result, the label,
 * the output streams and the scope it resumes.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.FileOutputStream;

@DebugMetadata(c = "androidx.datastore.core.FileWriteScope", f = "FileStorage.kt", l = 201, m = "writeData")
public final class WriteDataContinuation extends ContinuationImpl {
    public FileOutputStream outputStream;
    public int label;
    public FileOutputStream tempOutputStream;
    public final FileWriteScope<Object> storage;
    public Object result;

    public WriteDataContinuation(FileWriteScope scope, ContinuationImpl continuation) {
        super(continuation);
        this.storage = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as a resumption, so writeData continues
        // from the stored label rather than starting afresh; the null first argument is then not
        // used for the step.
        this.label |= Integer.MIN_VALUE;
        return this.storage.writeData(null, this);
    }
}
