package unnamed

import com.elrefen.deferred.Promise
import com.elrefen.deferred.ResolveHandler
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Waits for a promise on the calling thread. Reading result or error blocks until the promise has
 * settled or 30 seconds have passed; after a timeout both are null.
 */
class SyncResultHolder<R>(promise: Promise<R, ApiError, Void>) {
    private val settled = CountDownLatch(1)

    @Volatile
    private var value: R? = null

    @Volatile
    private var failure: ApiError? = null

    init {
        @Suppress("UNCHECKED_CAST")
        promise.pipe(ResolveHandler { state, resolved, reason ->
            if (state == Promise.State.RESOLVED) value = resolved as R? else failure = reason as ApiError?
            settled.countDown()
        })
    }

    val result: R?
        get() {
            await()
            return value
        }

    val error: ApiError?
        get() {
            await()
            return failure
        }

    private fun await() {
        settled.await(30, TimeUnit.SECONDS)
    }
}
