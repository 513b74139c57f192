/*
 * Sends a getAuthenticationCode request with an Empty body through the remote data source's API,
 * with includeZeroTrust set, and unwraps the execution result into a nullable response DTO.
 */
package com.elrefen.liveperson.data

import com.elrefen.api.RequestOptions
import com.elrefen.json.Empty
import com.elrefen.liveperson.data.api.AuthenticationCodeResponseDTO
import com.elrefen.liveperson.data.api.GetAuthenticationCodeRequest

class LivePersonRepository(
    private val remoteDataSource: LivePersonRemoteDataSource
) {
    suspend fun getAuthenticationCode(): AuthenticationCodeResponseDTO? = remoteDataSource.api.execute(
        GetAuthenticationCodeRequest(request = Empty()),
        RequestOptions(includeZeroTrust = true)
    ).value()
}
