/*
 * Sends the app and device context, with the current auth header, over the API highway each time a
 * login event arrives or the connection reports it is connected without a handshake. start
 * subscribes to both streams, and each trigger calls sendContext to build and send the context
 * request. On the handshake path only, a capability update requesting two response headers follows
 * once that send settles.
 */
package com.elrefen.apiclient.core.highway.capabilities

import com.elrefen.apiclient.core.context.model.ContextDTO
import com.elrefen.apiclient.core.highway.ApiHighway
import com.elrefen.apiclient.core.highway.Step
import com.elrefen.apiclient.core.highway.requests.SetContextApiRequest
import com.elrefen.apiclient.core.highway.requests.UpdateCapabilityApiRequest
import com.elrefen.deferred.Deferred
import unnamed.ApiContextProvider
import unnamed.Capability
import unnamed.Credentials
import unnamed.Disposable2
import unnamed.Disposables
import unnamed.Event
import unnamed.LoggedInEvent
import unnamed.Observable
import unnamed.StepEvent

internal class SetContext(
    private val credentials: Credentials,
    private val apiContextProvider: ApiContextProvider,
) : Capability {

    /**
     * Each start call disposes the previous subscription before replacing it, so calling start
     * again does not stack duplicate listeners.
     */
    private var loginSubscription: Disposable2 = Disposables.empty()
    private var handshakeSubscription: Disposable2 = Disposables.empty()

    override fun start(
        apiHighway: ApiHighway,
        events: Observable<Event>,
    ) {
        loginSubscription.dispose()
        loginSubscription = credentials.observeLogin()
            .filter { it is LoggedInEvent }
            .subscribe {
                sendContext(apiHighway)
            }

        handshakeSubscription.dispose()
        handshakeSubscription = events
            .filter { it is StepEvent && it.step == Step.CONNECTED_WITHOUT_HANDSHAKE }
            .subscribe {
                // The header update runs whether the context request succeeds or fails, so the
                // capability is requested even after a rejected context.
                sendContext(apiHighway)
                    .onSuccess { updateResponseHeaders(apiHighway, this) }
                    .onError { updateResponseHeaders(apiHighway, this) }
            }
    }

    private fun updateResponseHeaders(apiHighway: ApiHighway, setContext: SetContext) {
        val setResponseHeaders = UpdateCapabilityApiRequest(
            "responseHeaders.1",
            mapOf("headers" to listOf("X-Elrefen-FlowControl", "X-Elrefen-State")),
        )
        apiHighway.sendPromiseRequest(setResponseHeaders)
    }

    private fun sendContext(
        apiHighway: ApiHighway,
    ): Deferred {
        val appInfo = apiContextProvider.appInfo
        val appName = appInfo.appName
        val appVersion = appInfo.appVersion
        apiContextProvider.sessionProvider.get()
        val deviceId = apiContextProvider.deviceIdProvider.get()
        val context = ContextDTO(
            appName,
            appVersion,
            "ExampleBrandES",
            deviceId,
            "android",
            appInfo.osVersion,
            appInfo.deviceModel,
            appInfo.deviceManufacturer,
            appInfo.language,
            appInfo.timeZone,
        )
        // A null header value stays null and is passed on as is, while a non-String value would
        // throw here.
        val authHeader = credentials.authHeader().value as String?
        val setContextApiRequest = SetContextApiRequest(
            context,
            authHeader,
        )
        // Returning the Deferred lets the handshake subscriber chain the header update onto this
        // request's outcome.
        return apiHighway.sendPromiseRequestDuringHandshake(setContextApiRequest)
    }
}
