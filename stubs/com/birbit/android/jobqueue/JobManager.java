// Stand-in for birbit's JobManager (birbit jobqueue, not served): one thread (d) takes the posted
// messages in order; an added job is announced to the callbacks and handed to the consumers, which
// run it after its delay; public queries 3 and 5 stop the consumers and drop the waiting jobs.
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
    public final JobManagerThread a = new JobManagerThread();
    public final SafeMessageQueue b = new SafeMessageQueue();
    public final MessageFactory c = new MessageFactory();
    public final Thread d;
    /** The configuration's network watcher, kept as long as the manager, as birbit's keeps it. */
    private final Object networkWatcher;

    /**
     * Of the configuration only the network watcher is read: as birbit's manager does, this one
     * hands itself to the watcher, which tells it of network changes. The consumers size themselves.
     */
    public JobManager(ConfigHolder5 configuration) {
        networkWatcher = configuration.presenter;
        if (configuration.presenter instanceof JobQueueListener) {
            ((JobQueueListener) configuration.presenter).onJobAdded(a);
        }
        d = new Thread(this::handleMessages, "job-manager");
        d.setDaemon(true);
        d.start();
    }

    /** Starts (again) the consumers. */
    public void a() {
        a.consumerManager.start();
    }

    private void handleMessages() {
        while (true) {
            QueueMessage message;
            try {
                message = b.take();
            } catch (InterruptedException e) {
                return;
            }
            try {
                handle(message);
            } finally {
                b.handled(message);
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
            a.consumerManager.run(job);
            a.callbackManager.notifyJobAdded(job.jobId);
        } else if (message.type == Type.PUBLIC_QUERY) {
            Object index = read(message, "index");
            if (Integer.valueOf(3).equals(index)) {
                a.consumerManager.stop();
            } else if (Integer.valueOf(5).equals(index)) {
                a.consumerManager.clear();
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

    /** A query waiting for its message to be handled: g opens once the manager's thread has. */
    public static final class a<T> {
        public final SafeMessageQueue a;
        public final QueueMessage h;
        public final CountDownLatch g = new CountDownLatch(1);

        public a(SafeMessageQueue queue, QueueMessage message) {
            this.a = queue;
            this.h = message;
            queue.waiting.put(message, g);
        }
    }
}
