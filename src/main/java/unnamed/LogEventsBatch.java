/*
 * Holds a batch id together with its list of dropped-event records. Both references are stored as
 * given, with no copy and no null check.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogEventsBatch {
    public static final int DEFAULT_CODE;
    public final String batchId;
    public final List<LogEventDropped> events;
    
    static {
        DEFAULT_CODE = 0;
        Collections.unmodifiableList(new ArrayList<LogEventDropped>());
    }
    
    /**
     * A caller that later changes the passed list also changes this batch's events.
     */
    public LogEventsBatch(String batchId, List<LogEventDropped> events) {
        this.batchId = batchId;
        this.events = events;
    }
}
