/*
 * Fetches the authentication code through the repository and copies its authenticationCode,
 * customerId and issuer into a domain AuthenticationCode, returning null whenever the repository
 * yields no response.
 */
package com.elrefen.liveperson.adapter

import com.elrefen.liveperson.data.LivePersonRepository
import com.elrefen.liveperson.model.AuthenticationCode

open class GetLivePersonAuthenticationResponseAdapter(
    private val livePersonRepository: LivePersonRepository
) {
    open suspend operator fun invoke(): AuthenticationCode? =
        livePersonRepository.getAuthenticationCode()?.let {
            AuthenticationCode(
                authenticationCode = it.authenticationCode,
                customerId = it.customerId,
                issuer = it.issuer
            )
        }
}
