/*
 * Builds a cookie named userId that carries the session response's user id. Its domain is the
 * ACCOUNT_DOMAIN tweak when one is set, else the default domain the caller passes.
 */
package com.elrefen.messenger.web.mapper

import com.elrefen.messenger.login.network.GetSecureSessionResponse
import com.elrefen.storage.tweaks.domain.TweakId
import unnamed.WebCookie

internal class UserIdCookieFunction(
    private val tweakRepository: TweakRepository,
    private val response: GetSecureSessionResponse
) : Function1<String, WebCookie> {

    override fun invoke(defaultDomain: String): WebCookie {
        val domain: String = tweakRepository.tweaks.getTweak(TweakId.ACCOUNT_DOMAIN)
            .orElse(defaultDomain)

        return WebCookie(domain, "userId", response.userId)
    }
}
