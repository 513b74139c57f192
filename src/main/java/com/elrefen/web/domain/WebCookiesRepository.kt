/*
 * Persists up to three kinds of web cookie in shared preferences under keys built from a type
 * prefix, and rebuilds a WebCookie from the same keys on request. save writes every cookie present
 * in a set through one editor. The authenticated "cookie_" entry never has a value stored, so
 * getCookie fills its value from the current session token at read time.
 */
package com.elrefen.web.domain

import android.content.SharedPreferences
import unnamed.CookieSet
import unnamed.Credentials
import unnamed.GetBaseHttpsApiEndpoint
import unnamed.GetSanitizedInstallationId
import unnamed.Optional
import unnamed.WebCookie
import unnamed.toOptional

/**
 * Stores web cookies in the shared preferences, keyed by the cookie type prefix.
 * Use this only to register cookies; it doesn't remove any.
 */
class WebCookiesRepository(
    private val sharedPreferences: SharedPreferences,
    private val credentials: Credentials,
    private val getBaseHttpsApiEndpoint: GetBaseHttpsApiEndpoint,
    private val getSanitizedInstallationId: GetSanitizedInstallationId
) {

    /**
     * Presence depends on the stored domain; name and value are read only inside map, after a
     * domain was found.
     */
    fun getCookie(type: String): Optional<WebCookie> {
        return sharedPreferences.getString(
            type.prefKey(DOMAIN),
            null
        ).toOptional().map { domain ->
            WebCookie(
                domain = domain,
                name = sharedPreferences.getString(type.prefKey(NAME), null),
                value =
                    if (type == "cookie_") {
                        // saveCookie skips the value for this prefix, so the live session token is
                        // used instead.
                        credentials.sessionToken.value
                    } else {
                        sharedPreferences.getString(type.prefKey(VALUE), null)
                    }
            )
        }
    }

    fun save(cookieSet: CookieSet) {
        sharedPreferences.edit().run {

            cookieSet.cookie.toOptional().ifPresent {

                //If this is the COOKIE (current authenticated user), we only save the domain and name. No need to save the value
                saveCookie(cookie = it, editor = this, prefix = "cookie_")
            }

            cookieSet.uidCookie.toOptional().ifPresent { saveCookie(cookie = it, editor = this, prefix = "uid_cookie_") }

            cookieSet.externalCookie.toOptional().ifPresent { saveCookie(cookie = it, editor = this, prefix = "cookie_external_") }

            // All cookies of the set are committed in one asynchronous write; cookies absent from
            // the set keep their earlier entries.
            apply()
        }
    }

    /**
     * For prefix "uid_cookie_" the keys are "prefs.uid_cookie_domain", "prefs.uid_cookie_name" and
     * "prefs.uid_cookie_value"; a null name or value writes nothing, so any earlier stored one
     * remains.
     */
    private fun saveCookie(cookie: WebCookie, editor: SharedPreferences.Editor, prefix: String) {
        editor.putString(prefix.prefKey(DOMAIN), cookie.domain)
        cookie.name.toOptional().ifPresent { editor.putString(prefix.prefKey(NAME), it) }

        if ("cookie_" != prefix) {
            cookie.value.toOptional().ifPresent { editor.putString(prefix.prefKey(VALUE), it) }
        }

    }

    private fun String.prefKey(key: String) = "prefs.${this}$key"

    private companion object {
        private const val DOMAIN = "domain"
        private const val NAME = "name"
        private const val VALUE = "value"
    }
}
