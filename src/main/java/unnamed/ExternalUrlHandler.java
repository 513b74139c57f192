package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

/**
 * Opens outside the login web view the URLs another app handles (phone, store, external links):
 * the first handler that accepts a URL builds the intent that opens it.
 */
public final class ExternalUrlHandler {
    public final Context context;
    public final UrlHandler[] handlers;

    public ExternalUrlHandler(Context context, UrlHandler... handlers) {
        this.context = context;
        this.handlers = handlers;
    }

    public boolean canHandle(String url) {
        return find(url) != null;
    }

    /**
     * False when no handler accepts the URL, it builds no intent, or no app can open it; the web
     * view then loads the URL itself.
     */
    public boolean handle(WebView webView, String url) {
        UrlHandler handler = find(url);
        if (handler == null) {
            return false;
        }
        Intent intent = handler.createIntent(context.getApplicationContext(), url);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            webView.getContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private UrlHandler find(String url) {
        for (UrlHandler handler : handlers) {
            if (handler.canHandle(url)) {
                return handler;
            }
        }
        return null;
    }
}
