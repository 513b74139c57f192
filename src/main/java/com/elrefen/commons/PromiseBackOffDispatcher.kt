/*
 * Runs a promise-returning operation and retries it with growing delays while a predicate allows.
 * Each outcome is wrapped as an ApiResult and passed to retryIfNeeded, which either schedules an
 * empty delayed job and re-enters tryExecution with the next attempt number, or settles a fresh
 * deferred with the last outcome. Attempts stop at maxAttempts, or 7 when it is null.
 */
package com.elrefen.commons

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.deferred.Deferred
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.chain
import kotlin.math.pow
import unnamed.ApiResult
import unnamed.DeferredFactory
import unnamed.JobResultSink

class PromiseBackOffDispatcher(private val jobDispatcher: JobResultSink, private val deferredFactory: DeferredFactory) {

    fun <V : Any, E : Any> tryExecution(
        attempt: Int,
        backoff: (attempt: Int) -> Promise<V, E, Void>,
        retryPredicate: (result: ApiResult<E, V>) -> Boolean,
        maxAttempts: Int?
    ): Promise<V, E, Void> {
        // Both resolve and reject go through the same retry check, so failures and successes alike
        // can trigger a retry.
        return backoff.invoke(attempt).chain(
            executionContext = ExecutionContext.DIRECT,
            resolve = {
                retryIfNeeded(ApiResult.Success(it), attempt, backoff, retryPredicate, maxAttempts)
            },
            reject = {
                retryIfNeeded(ApiResult.Failure(it), attempt, backoff, retryPredicate, maxAttempts)
            }
        )
    }

    private fun <V : Any, E : Any> retryIfNeeded(
        result: ApiResult<E, V>,
        attempt: Int,
        backoff: (attempt: Int) -> Promise<V, E, Void>,
        canRetry: (result: ApiResult<E, V>) -> Boolean,
        maxAttempts: Int?
    ): Promise<V, E, Void> {
        // Elvis binds tighter than <, so this reads attempt < (maxAttempts ?: 7); the predicate
        // only runs when attempts remain.
        if (attempt < maxAttempts ?: 7 && canRetry(result)) {
            val newAttempt = attempt + 1
            // Example: attempts 1 to 3 wait 200 ms, attempt 4 waits 2^0·1000 = 1000 ms, 5 waits
            // 2000, 7 waits 8000; a newAttempt below 1 truncates the fraction to 0 ms.
            val delay = if (newAttempt in 1..3) {
                200L
            } else {
                (2.0.pow(newAttempt - 4)).toInt().toLong() * 1000
            }

            val config = JobConfig.immediate.setDelay(delay).owner.apply {
                tag = "BackOffJobDispatcherExecution"
            }
            // The job does no work; it only supplies the delay before the next attempt runs.
            val job = jobDispatcher.execute<Void?>(config) { null } as Deferred<Void, E, Void>
            return job.chain(
                executionContext = ExecutionContext.DIRECT,
                resolve = { tryExecution(newAttempt, backoff, canRetry, maxAttempts) }
            )
        } else {
            // The last outcome, success or failure, is replayed into a new deferred so callers see
            // the operation's own value or error.
            return deferredFactory.create<V, E, Void>().apply {
                when (result) {
                    is ApiResult.Failure -> reject(result.error)
                    is ApiResult.Success -> resolve(result.value)
                }
            }
        }
    }
}
