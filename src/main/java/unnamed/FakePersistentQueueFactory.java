package unnamed;

import com.elrefen.commons.log.Logger;

/**
 * Both factory methods produce in-memory queues, so nothing survives a process restart.
 */
public final class FakePersistentQueueFactory implements k27 {
    @Override
    public final mq0 a(nb1 config, long capacity) {
        return new mq0(new oc8(capacity));
    }

    @Override
    public final mq0 b(nb1 config, long capacity) {
        // Queues built by b log each insert, because persistent jobs are not expected here.
        return new mq0(new FakePersistentQueue(capacity));
    }

    // In-memory queue handed out where a persistent one is requested.
    public static final class FakePersistentQueue extends oc8 {
        @Override
        public final boolean e(com.birbit.android.jobqueue.a job) {
            Logger.e("FakePersistentQueue", "Inserting a persistent job in a non-persistent queue");
            super.e(job);
            return true;
        }

        @Override
        public final boolean g(com.birbit.android.jobqueue.a job) {
            Logger.e("FakePersistentQueue", "Inserting a persistent job in a non-persistent queue");
            super.g(job);
            return true;
        }

        public FakePersistentQueue(long capacity) {
            super(capacity);
        }
    }
}
