/*
 * Implements TokenProvider by asking the Topaz SDK for a token and translating each TopazResult
 * into the matching TokenResult.
 */
package com.elrefen.core.adapter.web

import com.elrefen.topaz.Topaz
import com.elrefen.topaz.TopazResult
import unnamed.TokenProvider
import unnamed.TokenResult

/**
 * Retrieves a token from the Topaz SDK.
 */
class TopazAdapter(topazSdk: Topaz) : TokenProvider {

    private val topaz: Topaz = topazSdk

    override suspend fun getToken(): TokenResult {
        return fetchToken()
    }

    /**
     * Failure becomes a new Failure that copies nothing from the result, and NotSupported is
     * reported as Unavailable, so callers cannot tell those two apart.
     */
    private suspend fun fetchToken() = when (val result = topaz.getToken()) {
        is TopazResult.Success -> TokenResult.Success(result.token)
        is TopazResult.Error.Failure -> TokenResult.Error.Failure()
        TopazResult.Error.Denied -> TokenResult.Error.Denied
        TopazResult.Error.Unavailable -> TokenResult.Error.Unavailable
        TopazResult.Error.NotSupported -> TokenResult.Error.Unavailable
    }
}
