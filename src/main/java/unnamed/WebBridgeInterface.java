/*
 * Exposes postMessage to page JavaScript via @JavascriptInterface and forwards each non-null
 * action string to bridge, which must be set before the page calls it.
 */
package unnamed;

import android.webkit.JavascriptInterface;
import kotlin.jvm.internal.Intrinsics;

public final class WebBridgeInterface {
    public WebMessageListener bridge;

    @JavascriptInterface
    public final void postMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "action");
        this.bridge.postMessage(str);
    }
}
