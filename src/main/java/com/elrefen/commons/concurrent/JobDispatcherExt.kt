package com.elrefen.commons.concurrent

import com.elrefen.deferred.Promise
import com.elrefen.deferred.filterDone
import com.elrefen.deferred.filterProgress

import java.util.concurrent.Callable

import unnamed.Logger2

/**
 * In case the operation has not progress, you can use this method to have a void promise
 */
fun Logger2.executeAndFilterToUnit(
    jobConfig: JobConfig,
    job: Runnable
): Promise<Unit, Throwable, Unit> {
    // Progress and done values are both mapped to Unit, giving a void promise for jobs that
    // produce nothing.
    return this.execute(jobConfig, job)
        .filterProgress { }
        .filterDone { }
}

/**
 * Keeps the result of the callable and only maps progress to Unit.
 */
fun <V> Logger2.executeAndFilterToUnit(
    jobConfig: JobConfig,
    callable: Callable<V>
): Promise<V, Throwable, Unit> = execute(jobConfig, callable)
    .filterProgress { }
