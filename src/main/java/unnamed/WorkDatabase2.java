/*
 * Handles deferred-operation events by wrapping each one in its own task type and running it on
 * the executor supplied by the operation itself. It also offers a pair of Android trace-section
 * helpers; start and stop do nothing.
 */
package unnamed;

import android.os.Trace;

import com.elrefen.deferred.DeferredOperation;
import kotlin.jvm.internal.Intrinsics;

public class WorkDatabase2 implements DeferredListener, Callbacks {

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void onDispatch(DeferredOperation deferredOperation,
                           Object value) {
        // The executor is looked up per event, so each callback runs on whatever executor the
        // operation's provider returns at that time.
        deferredOperation.executorProvider.getExecutor().execute(
                new DeferredDispatchTask(deferredOperation, value));
    }

    @Override
    public void onComplete(DeferredOperation deferredOperation,
                           Object value) {
        deferredOperation.executorProvider.getExecutor().execute(
                new DeferredCompleteTask(deferredOperation, value));
    }

    @Override
    public void onFail(DeferredOperation deferredOperation,
                       Object value) {
        deferredOperation.executorProvider.getExecutor().execute(
                new DeferredResolveTask(deferredOperation, value));
    }

    /**
     * Android trace sections nest per thread, so each beginTrace must be matched by an endTrace on
     * the same thread.
     */
    public void beginTrace(String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        Trace.beginSection(TraceLabels.format(label));
    }

    public void endTrace() {
        Trace.endSection();
    }
}
