/*
 * Adapts a promise-based request to a coroutine. invoke starts a suspend block that sends the
 * request through the runner's requestPromise, then waits in await. await suspends until the
 * promise settles and resumes with a ResultWrapper holding either the value or the error.
 */
package unnamed

import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.then
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The block RetryingRequestRunner.requestSuspend runs on its dispatcher: sends the request as
 * requestPromise does and suspends until it settles, giving the value or the error as a result.
 */
class SuspendRequestBlock<R>(
    private val runner: RetryingRequestRunner,
    private val apiCall: RequestModel<R>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val requestConfiguration: RequestConfiguration<R>?,
) : Function2<CoroutineScope, Continuation<ResultWrapper<ErrorPayload, R>>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<ResultWrapper<ErrorPayload, R>>): Any? {
        // startCoroutineUninterceptedOrReturn runs the block on the caller's thread with no
        // dispatcher hop. It returns COROUTINE_SUSPENDED while the block waits, or the result
        // itself if the block finishes without suspending.
        val block: suspend () -> ResultWrapper<ErrorPayload, R> = { await(runner.requestPromise(apiCall, requestConfiguration)) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Any state other than RESOLVED becomes a ResultError. A null error becomes
     * UnknownApiError.Instance, so an error result never carries null.
     */
    private suspend fun await(promise: Promise<R, ErrorPayload, kotlin.Unit>): ResultWrapper<ErrorPayload, R> =
        suspendCancellableCoroutine { cont ->
            promise.then(ExecutionContext.DIRECT) { state, value, error ->
                @Suppress("UNCHECKED_CAST")
                val result: ResultWrapper<ErrorPayload, R> =
                    if (state == Promise.State.RESOLVED) ResultWrapper.ResultValue(value as R)
                    else ResultWrapper.ResultError(error ?: UnknownApiError.Instance)
                cont.resume(result)
            }
        }
}
