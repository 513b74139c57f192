/*
 * Declares what a browser screen offers its callers: moving through history, opening and closing
 * windows, running JavaScript, controlling page loading and reporting title, URL and visibility.
 * The interface holds only method signatures and defines no behaviour, so each method's effect
 * comes from the class that implements it.
 */
package unnamed;

import android.os.Message;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;

public interface BrowserView {

    void attachPopUpMessage(Message message);

    boolean canGoBack();

    void clearHistory();

    void closeWindow();

    /**
     * The expression's result is not returned; it reaches the caller later as a String through the
     * ValueCallback.
     */
    void evaluateJavascriptExpression(String javascriptExpression, ValueCallback<String> callback);

    boolean focusNavBar();

    void forceStopLoading();

    String getBrowserTitle();

    String getCurrentUrl();

    WebBackForwardList getHistory();

    void goBack();

    void handleWindowBack();

    boolean isBrowserDestroyed();

    boolean isBrowserVisible();

    void onBridgeReady();

    void openInExternalWindow(String url);

    void openInTopWindow(String url);

    /**
     * Takes a full WebTransitionConfiguration, while the other window-opening methods take only a
     * URL string.
     */
    void openNewWindow(WebTransitionConfiguration windowRequest);

    void reload(String url);

    void removeWindow();

    void sendUrlToWebView(String url);

    void setPageLoadAsComplete();

    void showDownloadInProgressMessage();

    void stopLoading();

    void updateGoForwardButtonState();
}
