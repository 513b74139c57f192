// Stand-in for birbit's JobManager (birbit jobqueue, not served): one thread (chefThread) takes the
// posted messages in order; an added job is announced to the callbacks and handed to the consumers,
// which run it after its delay; public queries 3 and 5 stop the consumers and drop the waiting jobs.
package com.birbit.android.jobqueue;

import com.birbit.android.jobqueue.messaging.MessageFactory;
import com.birbit.android.jobqueue.messaging.SafeMessageQueue;
import com.birbit.android.jobqueue.messaging.Type;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;

import unnamed.ConfigHolder5;
import unnamed.JobQueueListener;
import unnamed.JobRecord2;
import unnamed.QueueMessage;

public class JobManager {
    public final JobManagerThread jobManagerThread = new JobManagerThread();
    public final SafeMessageQueue messageQueue = new SafeMessageQueue();
    public final MessageFactory messageFactory = new MessageFactory();
    public final Thread chefThread;
    /** The configuration's network watcher, kept as long as the manager, as birbit's keeps it. */
    private final Object networkWatcher;

    /**
     * Of the configuration only the network watcher is read: as birbit's manager does, this one
     * hands itself to the watcher, which tells it of network changes. The consumers size themselves.
     */
    public JobManager(ConfigHolder5 configuration) {
        networkWatcher = configuration.networkUtil;
        if (configuration.networkUtil instanceof JobQueueListener) {
            ((JobQueueListener) configuration.networkUtil).setListener(jobManagerThread);
        }
        chefThread = new Thread(this::handleMessages, "job-manager");
        chefThread.setDaemon(true);
        chefThread.start();
    }

    /** Starts (again) the consumers. */
    public void start() {
        jobManagerThread.consumerManager.start();
    }

    private void handleMessages() {
        while (true) {
            QueueMessage message;
            try {
                message = messageQueue.take();
            } catch (InterruptedException e) {
                return;
            }
            try {
                handle(message);
            } finally {
                messageQueue.handled(message);
                message.onRecycled();
            }
        }
    }

    private void handle(QueueMessage message) {
        if (message.type == Type.ADD_JOB) {
            JobRecord2 job = (JobRecord2) read(message, "executor");
            if (job == null) {
                return;
            }
            job.onStart();
            jobManagerThread.consumerManager.run(job);
            jobManagerThread.callbackManager.notifyJobAdded(job.jobId);
        } else if (message.type == Type.PUBLIC_QUERY) {
            Object index = read(message, "index");
            if (Integer.valueOf(3).equals(index)) {
                jobManagerThread.consumerManager.stop();
            } else if (Integer.valueOf(5).equals(index)) {
                jobManagerThread.consumerManager.clear();
            }
        }
    }

    /** The project's message classes carry their content in public fields. */
    private static Object read(QueueMessage message, String name) {
        try {
            Field field = message.getClass().getField(name);
            return field.get(message);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * A query waiting for its message to be handled: latch opens once the manager's thread has.
     */
    public static final class IntQueryFuture<T> {
        public final SafeMessageQueue messageQueue;
        public final QueueMessage message;
        public final CountDownLatch latch = new CountDownLatch(1);

        public IntQueryFuture(SafeMessageQueue queue, QueueMessage message) {
            this.messageQueue = queue;
            this.message = message;
            queue.waiting.put(message, latch);
        }
    }
}
