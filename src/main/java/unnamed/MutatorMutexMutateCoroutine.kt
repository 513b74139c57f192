/*
 * Runs a mutator block under the mutex after registering a Mutation tied to the caller's Job
 * through startMutation. Registration happens before the lock is taken. On exit, the current
 * mutation is cleared only if it is still this one.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Исходный класс: MutatorMutex$mutateWith$2
 */
internal class MutatorMutexMutateCoroutine(private val priority: MutatePriority, private val mutatorMutex: MutatorMutex2, private val mutatorBlock: suspend (SwitchStateUpdater) -> Any, private val mutator: SwitchStateUpdater) {
    suspend fun CoroutineScope.run(): Any {
        // The non-null assertion makes a Job in the coroutine context a precondition.
        val scopedJob = coroutineContext[Job]!!
        val mutation = MutatorMutex2.Mutation(priority, scopedJob)
        MutatorMutex2.startMutation(mutatorMutex, mutation)
        val lock = mutatorMutex.mutex
        lock.lock()
        try {
            try {
                return mutatorBlock.invoke(mutator)
            } finally {
                // Clear the current mutation only if it is still ours
                val atomic = mutatorMutex.currentMutation
                // The loop retries while the compare-and-set fails but the slot still holds this
                // mutation; once another mutation has replaced it, the slot is left untouched.
                while (!atomic.compareAndSet(mutation, null) && atomic.get() == mutation) {
                }
            }
        } finally {
            lock.unlock()
        }
    }
}
