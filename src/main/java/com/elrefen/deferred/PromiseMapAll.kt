package com.elrefen.deferred

import java.util.concurrent.Executor

/**
 * The promise returned settles as this one does, its value mapped by done, its reason by fail and
 * each progress value by progress, all run on executor.
 */
fun <D, F, P, D2, F2, P2> Promise<D, F, P>.mapAll(
    executor: Executor,
    done: (D) -> D2,
    fail: (F) -> F2,
    progress: (P) -> P2
): Promise<D2, F2, P2> =
    mapProgress(executor, progress).map(executor, done).mapError(executor, fail)
