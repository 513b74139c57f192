package unnamed;

import com.elrefen.apiclient.core.highway.capabilities.HighwayConnection;

/**
 * Picks the queued requests that may leave the queue during maintenance: a request allowed during
 * maintenance is sent at once and removed; the others stay queued.
 */
public final class QueuedRequestFilter {
    public final HighwayConnection connection;
    public final int kind;

    public QueuedRequestFilter(HighwayConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    public final boolean invoke(Object queued) {
        PendingRequest<?> pendingRequest = (PendingRequest<?>) queued;
        if (!pendingRequest.request.duringMaintenance) {
            return false;
        }
        com.elrefen.commons.log.Logger.verbose("Requests", "Sending queued request during maintenance mode: " + pendingRequest.request);
        connection.transmit(pendingRequest);
        return true;
    }
}
