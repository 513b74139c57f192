package unnamed

import androidx.compose.animation.core.MutatePriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * Runs [block] while holding the mutex of this [MutatorMutex].
 *
 * If a mutation with a higher [priority] is running, this call throws a [CancellationException].
 * Otherwise the running mutation, if any, is cancelled and replaced by this one.
 */
suspend fun <R> MutatorMutex.mutate(mutateScope: CoroutineScope, priority: MutatePriority, block: suspend () -> R): R =
    with(mutateScope) {
        // The `!!` throws if the scope has no Job. Storing this Job lets a later mutation of equal
        // or higher priority cancel this one.
        val job = coroutineContext[Job]!!
        val mutation = MutatorMutex.Mutation(priority, job)

        tryMutate@ while (true) {
            val oldMutation = currentMutation.get()
            // Equal priority replaces the running mutation; only a strictly higher one rejects
            // this call.
            if (oldMutation != null && mutation.priority < oldMutation.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // The CAS is retried only while the slot still holds oldMutation. If another caller
            // swapped it, the outer loop re-reads it and checks priority again.
            do {
                if (currentMutation.compareAndSet(oldMutation, mutation)) {
                    oldMutation?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
                    break@tryMutate
                }
            } while (currentMutation.get() === oldMutation)
        }

        mutex.withLock {
            try {
                block()
            } finally {
                // Clears the slot only if it still holds this mutation, so a newer mutation that
                // replaced it stays registered.
                while (!currentMutation.compareAndSet(mutation, null)) {
                    if (currentMutation.get() !== mutation) break
                }
            }
        }
    }
