/*
 * Value object holding a list of log requests, exposed to the Firebase encoder under the field
 * name logRequest, with equality and hashing based on that list alone.
 */
package unnamed;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends ClientLogRequest {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    @Override // unnamed.ClientLogRequest
    @Encodable.Field(name = "logRequest")
    public final List<LogRequest> getLogRequest() {
        return this.logRequests;
    }

    public final boolean equals(Object o) {
        if (o == this) return true;
        // Accepts any ClientLogRequest, not only this class, and compares by the list its
        // getLogRequest returns.
        if (!(o instanceof ClientLogRequest)) return false;
        return this.logRequests.equals(((ClientLogRequest) o).getLogRequest());
    }

    public final int hashCode() {
        return this.logRequests.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
