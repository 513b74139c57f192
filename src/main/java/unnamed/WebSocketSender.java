/*
 * Sends text frames over an optional okhttp WebSocket held in a mutable field, and counts every
 * send call under a private lock. The endpoint settings, client, error router and listener set are
 * kept here, but send is the only behaviour defined.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

public final class WebSocketSender {
    public final EndpointConfig endpointConfig;
    public final OkHttpClient okHttpClient;
    public final LinkRouter onCertificatePinningError;
    public final Object lock;
    public final ListenerSet listeners;
    public okhttp3.WebSocket webSocket;
    public int messageCount;

    public WebSocketSender(OkHttpClient okHttpClient, EndpointConfig endpointConfig, LinkRouter linkRouter) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(endpointConfig, "endpointConfig");
        Intrinsics.checkNotNullParameter(linkRouter, "onCertificatePinningError");
        this.okHttpClient = okHttpClient;
        this.endpointConfig = endpointConfig;
        this.onCertificatePinningError = linkRouter;
        this.lock = new Object();
        this.listeners = new ListenerSet();
    }

    public final void send(String str) {
        // Read once into a local, so the null check and the send use the same socket even if the
        // field changes between them.
        okhttp3.WebSocket connection = this.webSocket;
        if (connection != null) {
            // okhttp's socket drops the message after a failure or a queued close, and closes
            // with code 1001 when more than 16 MiB would be queued.
            connection.send(str);
        }
        // The counter rises on every call, even when no socket is set. It is guarded by lock,
        // while the send itself runs outside the lock.
        synchronized (this.lock) {
            this.messageCount++;
        }
    }
}
