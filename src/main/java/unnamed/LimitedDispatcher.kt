package unnamed

import java.util.ArrayDeque
import kotlin.coroutines.CoroutineContext

/** Fails unless [parallelism] is at least 1. */
fun checkParallelism(parallelism: Int) {
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}

/**
 * A view of [dispatcher] that runs at most [parallelism] of its tasks at the same time. Tasks wait
 * in a queue; each running worker takes the next task when it is done with one.
 */
class LimitedDispatcher(
    private val dispatcher: CoroutineScopeHolder,
    private val parallelism: Int
) : CoroutineScopeHolder() {

    private val queue = ArrayDeque<Runnable>()
    private var runningWorkers = 0

    override fun limitedParallelism(parallelism: Int): CoroutineScopeHolder {
        checkParallelism(parallelism)
        // A limit at or above this one adds nothing.
        if (parallelism >= this.parallelism) return this
        return super.limitedParallelism(parallelism)
    }

    override fun dispatchRunnable(context: CoroutineContext, runnable: Runnable) {
        synchronized(queue) {
            queue.addLast(runnable)
            if (runningWorkers >= parallelism) return
            runningWorkers++
        }
        dispatcher.dispatchRunnable(context, Worker())
    }

    private inner class Worker : Runnable {
        override fun run() {
            while (true) {
                val task = synchronized(queue) {
                    queue.pollFirst() ?: run {
                        runningWorkers--
                        null
                    }
                } ?: return
                task.run()
            }
        }
    }

    override fun toString(): String = "$dispatcher.limitedParallelism($parallelism)"
}
