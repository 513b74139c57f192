// Stand-in for the job queue's message queue (birbit jobqueue, not served): messages posted from
// any thread, taken one at a time by the job manager's thread.
package com.birbit.android.jobqueue.messaging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.QueueMessage;

public class SafeMessageQueue {
    private final LinkedBlockingQueue<QueueMessage> messages = new LinkedBlockingQueue<>();
    /** Latches opened once their message has been handled. */
    public final Map<QueueMessage, CountDownLatch> waiting = new ConcurrentHashMap<>();

    /** Posts a message. */
    public void post(QueueMessage message) {
        messages.add(message);
    }

    /** Opens the latch of whoever waits for this message. */
    public void handled(QueueMessage message) {
        CountDownLatch latch = waiting.remove(message);
        if (latch != null) {
            latch.countDown();
        }
    }

    public QueueMessage take() throws InterruptedException {
        return messages.take();
    }
}
