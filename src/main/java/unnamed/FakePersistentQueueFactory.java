/*
 * Provides job storage in which both factory methods wrap an in-memory queue for the given session
 * id in CountCachingJobStorage, and neither uses the config. The persistent variant adds an error
 * log before each insert and then stores the job in memory like the plain queue.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class FakePersistentQueueFactory implements FlowFactory3 {
    @Override
    public final CountCachingJobStorage createNonPersistent(ConfigHolder5 config, long sessionId) {
        return new CountCachingJobStorage(new InMemoryJobQueue(sessionId));
    }

    @Override
    public final CountCachingJobStorage createPersistentQueue(ConfigHolder5 config, long sessionId) {
        // Queues built by createPersistentQueue log each insert, because persistent jobs are not
        // expected here.
        return new CountCachingJobStorage(new FakePersistentQueue(sessionId));
    }

    // In-memory queue handed out where a persistent one is requested.
    public static final class FakePersistentQueue extends InMemoryJobQueue {
        @Override
        public final boolean insert(com.birbit.android.jobqueue.JobHolder job) {
            Logger.e("FakePersistentQueue", "Inserting a persistent job in a non-persistent queue");
            super.insert(job);
            // The result of super.insert is discarded, so the caller always sees true.
            return true;
        }

        @Override
        public final boolean insertOrReplace(com.birbit.android.jobqueue.JobHolder job) {
            Logger.e("FakePersistentQueue", "Inserting a persistent job in a non-persistent queue");
            super.insertOrReplace(job);
            // As with insert, the result of super.insertOrReplace is ignored and true is returned.
            return true;
        }

        public FakePersistentQueue(long sessionId) {
            super(sessionId);
        }
    }
}
