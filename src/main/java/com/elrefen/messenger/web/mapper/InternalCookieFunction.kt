/*
 * Builds a cookie from a secure-session response, passing the response's internal cookie as the
 * second argument and null as the third. The domain comes from the ACCOUNT_DOMAIN tweak when it
 * holds a value, else from the caller's default.
 */
package com.elrefen.messenger.web.mapper

import com.elrefen.messenger.login.network.GetSecureSessionResponse
import com.elrefen.storage.tweaks.domain.TweakId
import unnamed.WebCookie

internal class InternalCookieFunction(
    private val tweakRepository: TweakRepository,
    private val response: GetSecureSessionResponse
) : Function1<String, WebCookie> {

    override fun invoke(defaultDomain: String): WebCookie {
        val domain: String = tweakRepository.tweaks.getTweak(TweakId.ACCOUNT_DOMAIN)
            .orElse(defaultDomain)

        return WebCookie(domain, response.internalCookie, null)
    }
}
