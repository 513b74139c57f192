/*
 * A singly linked first-in, first-out queue of messages with head and tail pointers. enqueue
 * appends at the tail, and dispatchAll drains from the head, passing each message to the consumer
 * in posting order.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class MessageQueue {

  public static final AtomicInteger idCounter = new AtomicInteger(0);
  public final String myID;
  public final com.birbit.android.jobqueue.messaging.a jobConsumer;
  public QueueMessage head = null;
  public QueueMessage tail = null;

  public MessageQueue(com.birbit.android.jobqueue.messaging.a jobConsumer, String name) {
    this.jobConsumer = jobConsumer;
    // The name gets a suffix from a shared static counter, so if the counter starts unused, the
    // first queue named "io" becomes "io_1".
    myID = name + "_" + idCounter.incrementAndGet();
  }

  /** Appends a message to the tail of the queue. */
  public void enqueue(QueueMessage message) {
    ErrorLog.log("[%s] post message %s", myID, message);
    if (tail == null) {
      head = message;
      tail = message;
    } else {
      this.tail.next = message;
      this.tail = message;
    }
  }

  /** Empties the queue, handing every message to the consumer. */
  public void dispatchAll() {
    while (head != null) {
      final QueueMessage cur = head;
      head = cur.next;
      // Tail is cleared before the consumer runs, so a message enqueued during dispatch becomes
      // the new head and is still drained by this loop.
      if (head == null) tail = null;
      jobConsumer.b(cur);
    }
    tail = null;
  }
}
