/*
 * A no-argument callback that runs one of three actions, picked by caseIndex at construction and
 * applied to target. Case 0 runs every deferred producer and concatenates the results. Case 1
 * reads the connectivity-diagnostics config object from key-value storage. Any other index handles
 * a web-view back request: it logs the whole browser history, then either moves back in that
 * history or does a window-level back. A target of the wrong type for its index throws
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;

import com.elrefen.connectivitydiagnostics.data.api.ConnectivityDiagnosticsConfigDTO;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class MultiCaseFunction implements Function0 {
    public final Object target;
    public final int caseIndex;

    public MultiCaseFunction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0 -> {
                DeferredItems deferredItems = (DeferredItems) this.target;
                List list = deferredItems.producers;
                ArrayList arrayList = new ArrayList();
                // Producers run in list order, and their lists are appended in that order.
                for (int i = 0; i < list.size(); i++) {
                    CollectionUtils.addAll(arrayList, (List) ((Function0) list.get(i)).invoke());
                }
                // After collecting, producers is replaced with MessageKind.EMPTY, so the same
                // producers are not run again by this object.
                deferredItems.producers = MessageKind.EMPTY;
                return arrayList;
            }
            case 1 -> {
                return (ConnectivityDiagnosticsConfigDTO) ((KeyValueStorage) ((DiagnosticsConfigSource) this.target).component.module.storage)
                    .getValue(MedalliaKeys.CONFIG, ConnectivityDiagnosticsConfigDTO.class);
            }
            default -> {
                final WebViewPresenter webViewPresenter = (WebViewPresenter) this.target;
                BrowserView browserView = webViewPresenter.webBrowser;
                WebNavigator2 navigationCoordinator = webViewPresenter.navigationCoordinator;
                WebBackForwardList history = browserView.getHistory();
                final WebViewDebugLogger webViewDebugLogger = webViewPresenter.webLogger;
                webViewDebugLogger.logDebug("WebBL", "GO BACK requested. History with size [" + history.getSize() + "] and current index [" + history.getCurrentIndex() + "]:");
                for (int i2 = 0; i2 < history.getSize(); i2++) {
                    WebHistoryItem itemAtIndex = history.getItemAtIndex(i2);
                    String url = itemAtIndex != null ? itemAtIndex.getUrl() : null;
                    String originalUrl = itemAtIndex != null ? itemAtIndex.getOriginalUrl() : null;
                    webViewDebugLogger.logDebug("WebBL", "Position [" + i2 + "], url: " + url + ", originalUrl: " + originalUrl);
                }
                // Starts from the browser's own answer, then narrows it with the rules below.
                boolean canGoBackInBrowserHistory = browserView.canGoBack();
                if (canGoBackInBrowserHistory) {
                    WebHistoryItem currentItem = history.getCurrentItem();
                    String currentOriginalUrl = currentItem != null ? currentItem.getOriginalUrl() : null;
                    // If the current page's original URL is a start URL, going back in the browser
                    // is never allowed.
                    if (!(currentOriginalUrl != null && navigationCoordinator.isStartUrl(currentOriginalUrl))) {
                        // Otherwise the entry just before the current index decides. Going back is
                        // refused when that URL is a start URL, is marked excluded by the URL
                        // matcher, or is about:blank, and a null previous URL allows it. Example:
                        // history [start, A, B] at B moves back to A, but at A the previous entry
                        // is start, so a window back is done instead.
                        WebHistoryItem itemAtIndex2 = history.getItemAtIndex(history.getCurrentIndex() - 1);
                        String previousUrl = itemAtIndex2 != null ? itemAtIndex2.getUrl() : null;
                        canGoBackInBrowserHistory = !(previousUrl != null
                                && (navigationCoordinator.isStartUrl(previousUrl)
                                || navigationCoordinator.urlMatcher.match(previousUrl).excluded
                                || previousUrl.equals("about:blank")));
                    } else {
                        canGoBackInBrowserHistory = false;
                    }
                }
                if (canGoBackInBrowserHistory) {
                    webViewDebugLogger.logDebug("WebBL", "CAN GO BACK in browser history");
                    browserView.goBack();
                } else {
                    webViewDebugLogger.logDebug("WebBL", "CAN'T GO BACK in browser history. Performing WINDOW BACK");
                    browserView.handleWindowBack();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
