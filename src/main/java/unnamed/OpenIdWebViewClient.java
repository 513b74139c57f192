/*
 * Keeps the activity's view model page state in step with WebView callbacks. Page start shows
 * progress and clears both error flags. Page finish hides progress unless an error was already
 * recorded. Main-frame load failures and HTTP errors hide progress and set hasError, and
 * isHttpError tells the two kinds apart. A navigation is first offered to the activity's web
 * session manager. It is then checked against the return-URL pattern, the external-URL pattern and
 * a new_window target, and the matching case is handed to the login navigator. Any other URL loads
 * in the WebView.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ObservableBoolean;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;

public final class OpenIdWebViewClient extends WebViewClient {
    public final OpenIdConnectActivity activity;

    public OpenIdWebViewClient(OpenIdConnectActivity openIdConnectActivity) {
        this.activity = openIdConnectActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        ContentModel contentModel = this.activity.viewModel;
        Logger.debug("OpenIdConnectViewModel", "onPageLoaded");
        ObservableBoolean hasError = contentModel.hasError;
        // Returning here keeps the progress and error state that an error callback set earlier
        // during this load.
        if (hasError.get()) {
            return;
        }
        contentModel.progress.visible.set(false);
        // hasError is already false at this point; setting it again, along with resetting
        // isHttpError, leaves both flags consistent.
        hasError.set(false);
        contentModel.isHttpError = false;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        ContentModel contentModel = this.activity.viewModel;
        Logger.debug("OpenIdConnectViewModel", "onPageLoading");
        contentModel.progress.visible.set(true);
        contentModel.hasError.set(false);
        contentModel.isHttpError = false;
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Only main-frame failures change the page state; an error on a subframe or resource is
        // only logged.
        if (webResourceRequest.isForMainFrame()) {
            ContentModel contentModel = this.activity.viewModel;
            int errorCode = webResourceError.getErrorCode();
            String description = webResourceError.getDescription().toString();
            Logger.debug("OpenIdConnectViewModel", "onPageError: " + errorCode + " " + description);
            contentModel.progress.visible.set(false);
            contentModel.hasError.set(true);
            // isHttpError false marks a load failure that carries no HTTP status.
            contentModel.isHttpError = false;
            return;
        }
        Logger.debug("OpenIdConnectActivity", "onReceivedError at non-main frame: " + webResourceRequest.getUrl().toString() + " " + webResourceError.getErrorCode() + " " + ((Object) webResourceError.getDescription()));
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (webResourceRequest.isForMainFrame()) {
            ContentModel contentModel = this.activity.viewModel;
            int statusCode = webResourceResponse.getStatusCode();
            String reasonPhrase = webResourceResponse.getReasonPhrase();
            Logger.debug("OpenIdConnectViewModel", "onPageError: " + statusCode + " " + reasonPhrase);
            contentModel.progress.visible.set(false);
            contentModel.hasError.set(true);
            // isHttpError true marks a failure that came with an HTTP status, such as a 500
            // response, as opposed to a load error.
            contentModel.isHttpError = true;
            return;
        }
        Logger.debug("OpenIdConnectActivity", "onReceivedHttpError at non-main frame: " + webResourceRequest.getUrl().toString() + " " + webResourceResponse.getStatusCode() + " " + webResourceResponse.getReasonPhrase());
    }

    @SuppressLint({"WebViewClientOnReceivedSslError"})
    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Logger.error("OpenIdConnectActivity", "SSL error " + sslError.getUrl());
        // cancel() stops the load, so a page whose certificate fails is not shown.
        sslErrorHandler.cancel();
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Delegates to the string overload so both callback forms follow the same routing rules.
        return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // The session manager goes first. The WebView load is stopped at this point only when the
        // manager both claims the URL and handles it.
        if (this.activity.webSessionManager.canHandle(str) && this.activity.webSessionManager.handle(webView, str)) {
            return true;
        }
        ContentModel contentModel = this.activity.viewModel;
        LoginNavigator loginNavigator = contentModel.navigator;
        Logger.debug("OpenIdConnectViewModel", "NavigateToUrl: ".concat(str));
        Uri parse = Uri.parse(str);
        // Order matters: a URL that matches the return pattern goes to the progress screen even if
        // it would also match the external pattern.
        if (contentModel.returnUrlPattern.matcher(str).find()) {
            loginNavigator.navigateToOpenIdConnectProgress(str, contentModel.loginMode);
            return true;
        } else if (ContentModel.externalUrlPattern.matcher(str).find()) {
            loginNavigator.openUri(str);
            return true;
        } else if (parse == null || !parse.isHierarchical() || !"new_window".equals(parse.getQueryParameter("target"))) {
            return false;
        } else {
            loginNavigator.openUri(str);
            return true;
        }
    }
}
