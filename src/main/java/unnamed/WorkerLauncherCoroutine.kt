/*
 * Runs a worker's resolve step on the wrapper's task context and turns any thrown error into a
 * Resolution. It then hands that resolution to WorkResultHandler inside one work database
 * transaction and returns whatever the transaction returns.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Resolves the execution of the worker held by [mWorkerWrapper] and handles the
 * resolution inside a transaction of the work database.
 */
internal class WorkerLauncherCoroutine(
    private val mWorkerWrapper: WorkerWrapper
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        var resolution: WorkerWrapper.Resolution
        try {
            // A WorkerException becomes Failure with its reason, while cancellation and every
            // other throwable become Retry(0).
            resolution = withContext(mWorkerWrapper.taskContext, ResolutionCoroutine(mWorkerWrapper))
        } catch (exception: WorkerException) {
            resolution = WorkerWrapper.Resolution.Failure(exception.reason)
        } catch (exception: CancellationException) {
            resolution = WorkerWrapper.Resolution.Retry(0)
        } catch (throwable: Throwable) {
            Logger.get()
            resolution = WorkerWrapper.Resolution.Retry(0)
        }

        // The transaction runs after the catch blocks, so a resolution is recorded even when
        // resolve threw.
        return mWorkerWrapper.workDatabase.runInTransaction(
            WorkResultHandler(resolution, mWorkerWrapper)
        )
    }

    internal class ResolutionCoroutine(
        private val mWorkerWrapper: WorkerWrapper
    ) : suspend (CoroutineScope) -> WorkerWrapper.Resolution {
        override suspend fun invoke(scope: CoroutineScope): WorkerWrapper.Resolution {
            return mWorkerWrapper.resolve()
        }
    }
}
