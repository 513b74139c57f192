/*
 * Lets page JavaScript call postMessage, which forwards the action string to the bridge listener;
 * bridge must be set first.
 */
package unnamed;

import android.webkit.JavascriptInterface;

public final class WebBridgeInterface {
    public WebMessageListener bridge;

    @JavascriptInterface
    public final void postMessage(String str) {
        Intrinsics.f(str, "action");
        this.bridge.postMessage(str);
    }
}
