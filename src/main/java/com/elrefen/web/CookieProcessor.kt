/*
 * Copies session cookies kept in WebCookiesRepository into the WebView CookieManager. setCookies
 * reads the "cookie_", "cookie_external_" and "uid_cookie_" entries. It derives installation-id
 * and api-endpoint cookies on the sid cookie's domain and writes each non-null cookie through
 * applyCookie, which syncs after every write. getCookie runs setCookies first, so every read
 * re-applies all cookies.
 */
package com.elrefen.web

import android.content.Context
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.elrefen.commons.log.Logger
import com.elrefen.web.domain.WebCookiesRepository
import unnamed.ApiRequestFormatter
import unnamed.WebCookie

class CookieProcessor {

    private var cookieManager: CookieManager? = null

    private val cookiesRepository: WebCookiesRepository
    private val cookieSyncManager: CookieSyncManager?

    constructor(webCookiesRepository: WebCookiesRepository, context: Context) {
        this.cookiesRepository = webCookiesRepository
        this.cookieSyncManager = CookieSyncManager.createInstance(context)
    }

    /**
     * The manager is fetched on first use and cached, so later calls reuse the same instance.
     */
    private fun getCookieManager(): CookieManager? {
        if (cookieManager == null) {
            cookieManager = CookieManager.getInstance()
        }
        return cookieManager

    }

    companion object {
        private fun applyCookie(cookieProcessor: CookieProcessor, cookie: WebCookie) {
            // A leading dot is dropped, so ".example.com" becomes "example.com"; this one value
            // serves as both the URL and the domain attribute.
            val domainUrlNotDotForManager = cookie.domain.let {
                when {
                    (it.startsWith(".")) -> it.substring(1)
                    else -> it
                }
            }

            cookieProcessor.getCookieManager()?.run {
                // When optionalOf yields no name the cookie is written as "sid", and a missing
                // value becomes empty, e.g. "sid=; domain=example.com; path=/; version=1".
                setCookie(
                    domainUrlNotDotForManager,
                    "${ApiRequestFormatter.optionalOf(cookie.name).value ?: "sid"}=${ApiRequestFormatter.optionalOf(cookie.value).value ?: ""}; domain=$domainUrlNotDotForManager; path=/; version=1"
                )
            }
            cookieProcessor.cookieSyncManager?.sync()
        }
    }


    fun getCookie(url: String): String {
        setCookies()
        // Returns an empty string when there is no manager or the manager returns null for the
        // URL.
        return getCookieManager()?.getCookie(url) ?: ""
    }

    fun setCookies() {
        getCookieManager()?.setAcceptCookie(true)


        val sidCookieHolder =
            cookiesRepository.getCookie("cookie_")

        val externalCookieHolder =
            cookiesRepository.getCookie("cookie_external_").value

        val contactUidCookieHolder =
            cookiesRepository.getCookie("uid_cookie_")
                .value

        // Both derived cookies exist only when the sid cookie does, so without it neither the
        // installation-id nor the api-endpoint cookie is written.
        val installationCookie: WebCookie? =
            sidCookieHolder.value?.let {
                WebCookie(
                    domain = it.domain,
                    name = "installation-id",
                    value = cookiesRepository.sanitizedInstallationId.get()
                )
            }

        val apiEndpointCookie: WebCookie? = sidCookieHolder.value?.let {
            val httpsEndpoint = cookiesRepository.baseHttpsApiEndpoint.get()
            Logger.debug(
                "WebCookiesRepository",
                "Setting api endpoint cookie to $httpsEndpoint"
            )
            WebCookie(domain = it.domain, name = "api-endpoint", value = httpsEndpoint)
        }

        // Cookies are applied in a fixed order: sid, external, installation-id, uid, then
        // api-endpoint.
        ApiRequestFormatter.optionalOf(sidCookieHolder.value).ifPresent { applyCookie(this, it) }

        ApiRequestFormatter.optionalOf(externalCookieHolder).ifPresent { applyCookie(this, it) }

        ApiRequestFormatter.optionalOf(installationCookie).ifPresent { applyCookie(this, it) }

        ApiRequestFormatter.optionalOf(contactUidCookieHolder).ifPresent { applyCookie(this, it) }

        ApiRequestFormatter.optionalOf(apiEndpointCookie).ifPresent { applyCookie(this, it) }

        Logger.info("CookieProcessor", "Webview session COOKIES SET")
    }

}
