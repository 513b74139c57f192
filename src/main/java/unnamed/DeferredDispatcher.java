/*
 * Contract for handing a deferred pipe's progress, done value or failure reason to the matching
 * handler, with the pipe passed along.
 */
package unnamed;

import com.elrefen.deferred.DeferredPipe;

public interface DeferredDispatcher {
    /**
     * Each method pairs a handler with the value type it consumes: P, D or F.
     */
    public <D, F, P, D_OUT, F_OUT, P_OUT> void notifyProgress(DeferredPipe<D, F, P, D_OUT, F_OUT, P_OUT> deferred, ProgressHandler<P, D_OUT, F_OUT, P_OUT> progressHandler, P progress);

    public <D, F, P, D_OUT, F_OUT, P_OUT> void notifyDone(DeferredPipe<D, F, P, D_OUT, F_OUT, P_OUT> deferred, DoneHandler<D, D_OUT, F_OUT, P_OUT> doneHandler, D value);

    public <D, F, P, D_OUT, F_OUT, P_OUT> void notifyFailure(DeferredPipe<D, F, P, D_OUT, F_OUT, P_OUT> deferred, FailureHandler<F, D_OUT, F_OUT, P_OUT> failHandler, F failReason);
}
