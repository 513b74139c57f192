/*
 * Reports dropped log events in bulk, turning each entry of a per-source count map into one
 * dropped-event log with reason INVALID_PAYLOD.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class LogEventDroppedReporter implements TransactionGuard.Work {
    public final HashMap droppedCounts;
    public final Sender sender;

    public LogEventDroppedReporter(Sender sender, HashMap hashMap) {
        this.sender = sender;
        this.droppedCounts = hashMap;
    }

    @Override
    public final Object call() {
        // Keys must be String and values Integer, or the casts throw ClassCastException. An empty
        // map logs nothing, and the work returns null either way.
        for (Map.Entry entry : (Set<Map.Entry>) this.droppedCounts.entrySet()) {
            this.sender.eventDropper.logEventDropped(((Integer) entry.getValue()).intValue(),
                    LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
