/*
 * Contract for creating a web client from options, configuring a WebView with settings, and
 * dismissing.
 */
package unnamed;
import kotlin.Unit;

import android.webkit.WebView;

public interface WebViewCallbacks {
    ValueEmitter createClient(WebClientOptions webClientOptions);

    void configure(WebView webView, WebSettingsConfig webSettingsConfig);

    Unit dismiss();
}
