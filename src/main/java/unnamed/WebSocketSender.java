package unnamed;

import okhttp3.OkHttpClient;

/**
 * Sends text over the current socket and counts every send attempt.
 */
public final class WebSocketSender {
    public final EndpointConfig endpointConfig;
    public final OkHttpClient okHttpClient;
    public final LinkRouter onCertificatePinningError;
    public final Object lock;
    public final ListenerSet listeners;
    public WebSocketConnection webSocket;
    public int messageCount;

    public WebSocketSender(OkHttpClient okHttpClient, EndpointConfig endpointConfig, LinkRouter linkRouter) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(endpointConfig, "endpointConfig");
        Intrinsics.checkNotNullParameter(linkRouter, "onCertificatePinningError");
        this.okHttpClient = okHttpClient;
        this.endpointConfig = endpointConfig;
        this.onCertificatePinningError = linkRouter;
        this.lock = new Object();
        this.listeners = new ListenerSet<>();
    }

    public final void send(String str) {
        // Reading the field once keeps the same connection throughout even if it is replaced
        // concurrently.
        WebSocketConnection connection = this.webSocket;
        if (connection != null) {
            EncodedText defaultText = EncodedText.DEFAULT;
            EncodedText encoded = EncodedText.Factory.encode(str);
            // Holding the connection's monitor keeps queue size and message queue consistent with
            // its writer.
            synchronized (connection) {
                // After failure or a queued close, messages are silently dropped.
                if (!connection.failed && !connection.closeEnqueued) {
                    long j = connection.queueSize;
                    int size = encoded.bytes.length;
                    // queued data is capped at 16 MiB; beyond that the socket is closed with code 1001
                    if (size + j > 16777216) {
                        connection.close(1001, null);
                    } else {
                        // Example: 16,000,000 bytes queued plus an 800,000-byte message exceeds
                        // 16,777,216, so the socket closes.
                        connection.queueSize = j + size;
                        connection.messageQueue.add(new WebSocketConnection.Message(encoded));
                        connection.runWriter();
                    }
                }
            }
        }
        // Counted even when no socket exists or the message was dropped.
        this.messageCount++;
    }
}
