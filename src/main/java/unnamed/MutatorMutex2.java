/*
 * Tracks the running mutation in an atomic reference and lets a new mutation take over only if its
 * priority is not lower. A successful swap cancels the displaced mutation's job.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutatorMutex2 {
  public final AtomicReference<Mutation> currentMutation = new AtomicReference<>(null);
  public final MutationInterruptor mutex = MutexFactory.create();

  public static final void tryMutateOrCancel(MutatorMutex2 owner, Mutation mutation) {
    AtomicReference<Mutation> current = owner.currentMutation;
    while (true) {
      Mutation oldMutation = current.get();
      // A compareTo result below zero means the new priority ranks lower than the running one, so
      // it is rejected; an equal priority replaces the current mutation.
      if (oldMutation != null && mutation.priority.compareTo(oldMutation.priority) < 0) {
        throw new CancellationException("Current mutation had a higher priority");
      }
      // Retry the swap as long as no other mutation replaced the one just read
      do {
        if (current.compareAndSet(oldMutation, mutation)) {
          if (oldMutation != null) {
            // Cancelled only after the swap succeeds, so only the mutation actually displaced is
            // interrupted.
            oldMutation.job.cancel(new MutationInterruptedException("Mutation interrupted"));
          }
          return;
        }
      } while (current.get() == oldMutation);
    }
  }

  public static final class Mutation {
    public final MutatePriority priority;
    public final CoroutineJob job;

    public Mutation(MutatePriority priority, CoroutineJob job) {
      this.priority = priority;
      this.job = job;
    }
  }
}
