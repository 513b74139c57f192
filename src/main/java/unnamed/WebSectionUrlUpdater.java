/*
 * Keeps a web section fragment's home URL in step with its tab's stored URL when a broadcast
 * arrives. The receiver refreshes at once while isReceiverRegistered is true; otherwise it only
 * sets pendingRefresh. refreshHomeUrl looks up the tab for the attached tab id and, if that tab is
 * a web tab, pushes its URL to the fragment. attachView must be called first, or refreshHomeUrl
 * finds no tab id and only clears the flag.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.bottomnavbar.domain.Tab;
import com.elrefen.messenger.websection.view.WebSectionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WebSectionUrlUpdater {
    public WebSectionFragment webSection;
    public final UserSession tabRepository;
    /**
     * This flag starts false, so broadcasts that arrive before it is set only mark pendingRefresh.
     */
    public boolean isReceiverRegistered = false;
    public boolean pendingRefresh;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            WebSectionUrlUpdater webSectionUrlUpdater = WebSectionUrlUpdater.this;
            if (webSectionUrlUpdater.isReceiverRegistered) {
                webSectionUrlUpdater.refreshHomeUrl();
                return;
            }
            // Remember the update so it can be applied later
            webSectionUrlUpdater.pendingRefresh = true;
        }
    };
    public final ReceiverRegistry broadcastManager;
    public String tabId;

    public WebSectionUrlUpdater(ReceiverRegistry receiverRegistry, UserSession userSession) {
        Intrinsics.checkNotNullParameter(receiverRegistry, "localBroadcastManager");
        this.broadcastManager = receiverRegistry;
        this.tabRepository = userSession;
    }

    /**
     * Binds the section fragment and the id of its tab; the fragment then receives home URL
     * updates.
     */
    public final void attachView(WebSectionFragment view, String tabId) {
        this.webSection = view;
        this.tabId = tabId;
    }

    public final void refreshHomeUrl() {
        Tab tab;
        String tabId = this.tabId;
        // A refresh goes ahead only when a tab id is set, the session has that tab, and it is a
        // WebTab; other tab kinds are ignored.
        if (tabId != null && (tab = this.tabRepository.findTab(tabId)) != null && tab instanceof Tab.WebTab) {
            Tab.WebTab webtab = (Tab.WebTab)tab;
            HomeUrlUpdatable homeUrlUpdatable = this.webSection;
            // With no fragment attached, the URL is dropped rather than queued.
            if (homeUrlUpdatable != null) {
                homeUrlUpdatable.updateHomeUrl(webtab.url);
            }
        }
        // pendingRefresh is cleared in every case, even when no URL was pushed, so a deferred
        // update is used up by a single call.
        this.pendingRefresh = false;
    }
}
