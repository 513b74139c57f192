/*
 * Writes session-related cookies from stored preferences into the WebView cookie store and reads
 * them back by URL. syncCookies loads the stored session and uid cookies, derives installation-id
 * and api-endpoint cookies on the session cookie's domain, and writes each one through setCookie.
 * getCookie runs that sync before every read. The CookieManager is fetched lazily and cached, and
 * each write is followed by a sync on the CookieSyncManager created in the constructor.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class WebCookieProcessor {
    public final SessionPreferences repository;
    public final CookieSyncManager syncManager;
    public CookieManager webCookieManager;

    public WebCookieProcessor(SessionPreferences webCookiesRepository, Context context) {
        Intrinsics.checkNotNullParameter(webCookiesRepository, "webCookiesRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.repository = webCookiesRepository;
        this.syncManager = CookieSyncManager.createInstance(context);
    }

    public final String getCookie(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        syncCookies();
        if (this.webCookieManager == null) {
            this.webCookieManager = CookieManager.getInstance();
        }
        CookieManager cookieManager = this.webCookieManager;
        String cookie = cookieManager != null ? cookieManager.getCookie(url) : null;
        // A URL with no cookies gives an empty string rather than null.
        return cookie == null ? "" : cookie;
    }

    public final void setCookie(CookieConfig cookie) {
        String domain = cookie.cookieDomain;
        // A leading dot is stripped, so a domain '.host' is written as 'host', both as the target
        // and in the domain attribute.
        if (kotlin.text.StringsKt.startsWith(domain, ".", false)) {
            domain = domain.substring(1);
            Intrinsics.checkNotNullExpressionValue(domain, "substring(...)");
        }
        if (this.webCookieManager == null) {
            this.webCookieManager = CookieManager.getInstance();
        }
        CookieManager cookieManager = this.webCookieManager;
        if (cookieManager != null) {
            Optional of = Optional.ofNullable(cookie.cookieName);
            Object orElseGet = of.value;
            if (orElseGet == null) {
                orElseGet = "sid";
            }
            Optional of2 = Optional.ofNullable(cookie.cookieValue);
            Object orElseGet2 = of2.value;
            if (orElseGet2 == null) {
                orElseGet2 = "";
            }
            // For a cookie named sid with value abc on host, the string is 'sid=abc; domain=host;
            // path=/; version=1'. A missing name becomes sid and a missing value becomes empty.
            cookieManager.setCookie(domain, orElseGet + "=" + orElseGet2 + "; domain=" + domain + "; path=/; version=1");
        }
        CookieSyncManager cookieSyncManager = this.syncManager;
        if (cookieSyncManager != null) {
            cookieSyncManager.sync();
        }
    }

    public final void syncCookies() {
        if (this.webCookieManager == null) {
            this.webCookieManager = CookieManager.getInstance();
        }
        CookieManager cookieManager = this.webCookieManager;
        if (cookieManager != null) {
            // Cookie acceptance is switched on at each sync, before any cookie is written.
            cookieManager.setAcceptCookie(true);
        }
        CookieConfig cookie = this.repository.loadCookie("cookie_").value;
        CookieConfig uidCookie = this.repository.loadCookie("uid_cookie_").value;
        CookieConfig cookie2 = null;
        // The derived cookies exist only when a session cookie was stored, since they reuse its
        // domain.
        CookieConfig cookieConfig = cookie != null ? new CookieConfig(cookie.cookieDomain, "installation-id", this.repository.sanitizedInstallationId.getValue()) : null;
        if (cookie != null) {
            String str = cookie.cookieDomain;
            SessionPreferences sessionPreferences = this.repository;
            String value = TextUtils2.concat("https://", ((EndpointConfig) sessionPreferences.baseHttpsApiEndpoint.source).getHost());
            Logger.verbose("WebCookiesRepository", "Setting api endpoint cookie to " + value);
            cookie2 = new CookieConfig(str, "api-endpoint", value);
        }
        // Cookies are written in this order: session, installation id, uid, api endpoint. Any
        // missing one is skipped.
        Object value2 = Optional.ofNullable(cookie).value;
        if (value2 != null) {
            setCookie((CookieConfig) value2);
        }
        Object value3 = Optional.ofNullable(null).value;
        if (value3 != null) {
            setCookie((CookieConfig) value3);
        }
        Object value4 = Optional.ofNullable(cookieConfig).value;
        if (value4 != null) {
            setCookie((CookieConfig) value4);
        }
        Object value5 = Optional.ofNullable(uidCookie).value;
        if (value5 != null) {
            setCookie((CookieConfig) value5);
        }
        Object value6 = Optional.ofNullable(cookie2).value;
        if (value6 != null) {
            setCookie((CookieConfig) value6);
        }
        Logger.debug("CookieProcessor", "Webview session COOKIES SET");
    }
}
