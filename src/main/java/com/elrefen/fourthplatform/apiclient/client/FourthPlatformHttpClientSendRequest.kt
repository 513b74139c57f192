/*
 * Wraps one request and its response handler so a coroutine can run them through the client,
 * passing a callback that checks the caller's scope.
 */
package com.elrefen.fourthplatform.apiclient.client

import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineBuilders
import unnamed.Request
import unnamed.ResponseHandler

internal class FourthPlatformHttpClientSendRequest(
    private val client: FourthPlatformHttpClient,
    private val request: Request<Any>,
    private val responseHandler: ResponseHandler
) {
    // The callback checks the calling scope's coroutine context.
    suspend operator fun invoke(scope: CoroutineScope): Any =
        client.executeRequest(request, responseHandler) { CoroutineBuilders.ensureActive(scope.coroutineContext) }
}
