package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the web views the session has open, so logout can stop them loading.
 */
public final class WebViewManager {
    public final Set<WebView> webViews = new LinkedHashSet<>();

    /**
     * Stops every open web view on the main thread, where web views must be used.
     */
    public final void stopLoading() {
        final List<WebView> open;
        synchronized (this) {
            open = new ArrayList<>(this.webViews);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (WebView webView : open) {
                webView.stopLoading();
            }
        });
    }
}
