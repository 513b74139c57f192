/*
 * Decides whether a web view bridge may act for a URL. It first parses the given or current
 * browser URL and checks it with the deep link validator. If that check fails or there is no URL,
 * a tweak that allows all URLs decides, and the result defaults to false.
 */
package unnamed;

import android.net.Uri;

import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewBridgeSecurity {

    public final BrowserLauncher currentUrlSecurityCheck;
    public final BuzzRepositoryHolder trustUnsecureWebViews;

    public WebViewBridgeSecurity(BrowserLauncher isCurrentWebViewURLSecure, BuzzRepositoryHolder shouldTrustUnsecureWebViewsForBridge) {
        Intrinsics.checkNotNullParameter(isCurrentWebViewURLSecure, "isCurrentWebViewURLSecure");
        Intrinsics.checkNotNullParameter(shouldTrustUnsecureWebViewsForBridge, "shouldTrustUnsecureWebViewsForBridge");
        this.currentUrlSecurityCheck = isCurrentWebViewURLSecure;
        this.trustUnsecureWebViews = shouldTrustUnsecureWebViewsForBridge;
    }

    public boolean isUrlTrusted(String forceUrl) {
        // A non-null forceUrl overrides the browser's current URL. If both are null, the validator
        // step is skipped.
        String currentUrl = forceUrl != null ? forceUrl : ((BrowserView)currentUrlSecurityCheck.webBrowser).getCurrentUrl();
        if (currentUrl != null) {
            DeepLinkValidator uriValidator = (DeepLinkValidator) currentUrlSecurityCheck.uriValidator;
            Uri uri = Uri.parse(currentUrl);
            if (DeepLinkValidator.isTrustedUri(uriValidator, uri)) {
                return true;
            }
        }
        TweakRepository tweakRepository = (TweakRepository)trustUnsecureWebViews.repository;
        Optional allowAllUrls = tweakRepository.getTweak(TweakId.WEBVIEWS_ALLOW_ALL_URLS);

        Object allowAll = allowAllUrls.value;
        // An unset tweak value yields false. For example, no URL and no tweak value returns false.
        return (Boolean) (allowAll != null ? allowAll : Boolean.FALSE);
    }

}
