package unnamed;

/**
 * Lambda from {@link WebBridge#postMessage(String)}: hands one raw page message to the bridge's
 * receiver, off the JavaScript thread.
 */
public final class BridgeMessageTask implements Runnable {
    public final WebBridge bridge;
    public final String message;

    public BridgeMessageTask(WebBridge bridge, String message) {
        this.bridge = bridge;
        this.message = message;
    }

    @Override
    public void run() {
        bridge.settings.onMessageReceived(message);
    }
}
