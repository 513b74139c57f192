/*
 * Handles a page-load message from the web view. When the view's current URL is one of the bottom
 * nav bar's extra tab URLs, it adds that URL to the pending listeners in the shared listener sets.
 * It then marks the page load complete and replies with the message carrying a null payload.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.Message;

import java.util.List;

public final class PageLoadCompleteHandler extends BaseWrapper<Empty, Object> {
    public final BottomNavUrlTracker bottomNavTracker;
    public final BrowserView webView;

    public PageLoadCompleteHandler(WebMessageSender webMessageSender, BrowserView browserView, BottomNavUrlTracker bottomNavUrlTracker) {
        super(webMessageSender);
        this.webView = browserView;
        this.bottomNavTracker = bottomNavUrlTracker;
    }

    @Override
    public final Message<Empty> createResponse(Message<Empty> message) {
        BrowserView browserView = this.webView;
        String currentUrl = browserView.getCurrentUrl();
        // A null URL skips the tracking but still marks the load complete.
        if (currentUrl != null) {
            BottomNavUrlTracker bottomNavUrlTracker = this.bottomNavTracker;
            // List.contains uses exact string equality, so a URL that differs even by a trailing
            // slash or a query part does not match.
            if (((List) ((BottomNavBarBL) ((ValueHolder) bottomNavUrlTracker.bottomNavBarHolder).value).extraTabsState.getValue()).contains(currentUrl)) {
                ListenerSets listenerSets = (ListenerSets) ((PreferencesFactory) bottomNavUrlTracker.listenerSetsHolder).holder;
                listenerSets.pendingListeners.add(currentUrl);
            }
        }
        browserView.setPageLoadAsComplete();
        // The reply is built only after the page load has been marked complete.
        return message.withPayload(null);
    }
}
