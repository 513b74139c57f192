/*
 * Contract for recording dropped log events with a number, a reason and a string, reading the
 * totals back as a RequestBatch, and clearing them.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface EventDropRecorder {
    RequestBatch getDroppedCounts();

    void recordDroppedEvent(long j, LogEventDropped.Reason reason, String str);

    void reset();
}
