/*
 * Sends API requests after getting an access token and base URL from the config repository, then
 * calls the HTTP client and retries once with a renewed token if the first send fails with an
 * authentication error. Both lookups start before either is awaited, and the token is checked
 * first, so a token failure returns before the base URL result is read. A separate fire-and-forget
 * path uses only the cached token and submits a job instead of waiting for a response.
 */
package com.elrefen.fourthplatform.apiclient

import com.elrefen.commons.log.Logger
import com.elrefen.fourthplatform.apiclient.client.FourthPlatformHttpClient
import com.elrefen.fourthplatform.apiclient.config.FourthPlatformConfigRepository

class FourthPlatformApiRequestSender internal constructor(
    private val httpClient: FourthPlatformHttpClient,
    private val configRepository: FourthPlatformConfigRepository,
    private val logger: ApiLogger,
    private val jobDispatcher: JobResultSink
) {

    internal suspend fun <Response> sendRequest(request: ApiRequest<Response>): ApiResult<ApiError, Response> {

        val accessTokenResult = configRepository.getAccessTokenAsync()
        val baseUrlResult = configRepository.getBaseUrlAsync()

        val accessToken = accessTokenResult.await()
        accessToken.errorOut {
            Logger.error(
                "FourthPlatformApiClient",
                "4P Access token could not be obtained. See ApiFa\u00e7ade LoginAuthAgent.1.get4PToken logs for more details"
            )
            // This return leaves sendRequest itself, so nothing is sent when the token cannot be
            // obtained.
            return ApiResult.Failure(it)
        }

        val baseUrl = baseUrlResult.await()
        baseUrl.errorOut {
            Logger.error(
                "FourthPlatformApiClient",
                "4P Base url could not be obtained. See  ApiFa\u00e7ade Auth.3.getSessionInfo response logs for more details"
            )
            return ApiResult.Failure(it)
        }

        val connectionInfo = ConnectionInfo(
            accessToken = accessToken.value,
            baseUrl = baseUrl.value
        )

        return sendRequestAndRetryIfAuthenticationError(request, connectionInfo)
    }

    private suspend fun <Response> renewTokenAndSendRequest(
        request: ApiRequest<Response>,
        connectionInfo: ConnectionInfo
    ): ApiResult<ApiError, Response> {
        // Renewal runs only after an authentication error; if it fails, its error replaces the
        // original authentication error in the result.
        val renewedAccessTokenResult = configRepository.renewAccessToken()
        renewedAccessTokenResult.errorOut { error ->
            return ApiResult.Failure(error)
        }
        val renewedConnectionInfo = connectionInfo.copy(
            accessToken = renewedAccessTokenResult.value
        )
        // The retry goes straight to the HTTP client, so a second authentication error is returned
        // as is and does not trigger another renewal.
        return httpClient.send(request, renewedConnectionInfo)
    }

    private suspend fun <Response> sendRequestAndRetryIfAuthenticationError(
        request: ApiRequest<Response>,
        connectionInfo: ConnectionInfo
    ): ApiResult<ApiError, Response> {
        val apiResult = httpClient.send(request, connectionInfo)
        // An AuthenticationError leads to one token renewal and one resend; success or any other
        // error is returned unchanged.
        return when (apiResult.error) {
            is AuthenticationError -> renewTokenAndSendRequest(request, connectionInfo)
            else -> apiResult
        }
    }

    internal suspend fun tryFireAndForgetRequest(request: ApiRequest<Any>) {
        val accessToken = configRepository.getCachedAccessToken()
        val baseUrlResult = configRepository.getBaseUrlAsync().await()
        // A base URL error drops the request without logging.
        baseUrlResult.errorOut { return }
        val baseUrl = baseUrlResult.value
        // This path never fetches or renews the token; if the cached token or the base URL is
        // missing, the request is silently dropped.
        if (accessToken != null && baseUrl != null) {
            val connectionInfo = ConnectionInfo(accessToken, baseUrl)
            // The job gets this sender and the prepared connection info; submitting does not wait
            // for the request to finish.
            jobDispatcher.submit(SendRequestJob(this, request, connectionInfo))
        }
    }
}
