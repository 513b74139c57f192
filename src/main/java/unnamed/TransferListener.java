/*
 * Callbacks for a transfer: bytes sent, progress, cancellation and stop.
 */
package unnamed;

public interface TransferListener {
    void onBytesSent(long bytes);

    void onCancel();

    void onProgress(long progress);

    void onStop();
}
