/*
 * Builds the external session cookie for a domain, using the name and value from a secure-session
 * response; a null domain throws NullPointerException at the !! assertion.
 */
package com.elrefen.messenger.web.mapper

import com.elrefen.messenger.login.network.GetSecureSessionResponse
import unnamed.WebCookie

internal class ExternalCookieFunction(private val response: GetSecureSessionResponse) :
    Function1<String?, WebCookie> {

    override fun invoke(domain: String?): WebCookie {
        return WebCookie(domain!!, response.externalCookieName, response.externalCookieValue)
    }
}
