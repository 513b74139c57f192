package unnamed;

import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck;

/**
 * The last no-connectivity diagnostic shown and when it was shown (epoch milliseconds).
 */
public final class CheckRecord {
    public final NoConnectivityCheck check;
    public final long timestamp;

    public CheckRecord(NoConnectivityCheck check, long timestamp) {
        this.check = check;
        this.timestamp = timestamp;
    }
}
