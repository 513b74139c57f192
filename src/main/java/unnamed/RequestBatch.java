/*
 * Groups a request header, its event batches, client info and a log source name into one set of
 * final references. The nested Builder holds the same four values as mutable fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestBatch {
    public static final int EMPTY_CODE;
    public final RequestHeader header;
    public final List<LogEventsBatch> batches;
    public final ClientInfo clientInfo;
    public final String logSource;
    
    static {
        EMPTY_CODE = 0;
        Collections.unmodifiableList(new ArrayList());
    }
    
    /**
     * The batches list is kept as given, so later changes to it by the caller show up in this
     * batch.
     */
    public RequestBatch(RequestHeader header, List<LogEventsBatch> batches, ClientInfo clientInfo, String logSource) {
        this.header = header;
        this.batches = batches;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
    }
    
    public static final class Builder {
        public RequestHeader header;
        public ArrayList batches;
        public ClientInfo clientInfo;
        public String logSource;
    }
}
