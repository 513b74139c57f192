/*
 * Sends API requests through the highway, either as promises run on the job dispatcher or as
 * suspending calls, and reports each outcome to the health monitor. An HTTP error with a status
 * code is recorded for the request's class, and a success resets the monitor. Requests flagged
 * waitsForSession first wait on the sender lock. A SessionExpiredApiError leads to one
 * authentication pass and exactly one resend, whose result is returned as is. While the watchdog's
 * blockedUntil is in the future, sends fail with UnknownApiError without touching the network.
 * startObserving registers this sender as the timeout listener and forwards incoming headers to
 * the session analyzer and the watchdog.
 */
package com.elrefen.apiclient.core.requestsender

import com.elrefen.apiclient.core.highway.ApiHighway
import com.elrefen.apiclient.core.highway.capabilities.Headers
import com.elrefen.apiclient.core.requestsender.auth.AccessDeniedReason
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.CallbackExecution
import com.elrefen.deferred.Promise
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.deferred.pipe
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runBlocking
import unnamed.ApiError
import unnamed.ApiHealthMonitor
import unnamed.ApiRequest
import unnamed.ApiResult
import unnamed.AuthResult
import unnamed.Credentials
import unnamed.DeferredFactory
import unnamed.HttpApiError
import unnamed.JobResultSink
import unnamed.OAuth2AuthenticationHandler
import unnamed.SessionExpiredApiError
import unnamed.SessionInfoNotifier
import unnamed.AsyncApiRequest
import unnamed.UnknownApiError
import unnamed.Zr0
import java.io.IOException

class ApiRequestSender(
    private val sessionInfoChangedResponseAnalyzer: SessionInfoNotifier,
    private val apiHealthMonitor: ApiHealthMonitor,
    private val requestSenderLock: ApiRequestSenderLock,
    private val jobDispatcher: JobResultSink,
    private val oauth2AuthenticationHandler: OAuth2AuthenticationHandler,
    private val credentials: Credentials,
    private val deferredFactory: DeferredFactory,
    val apiHighway: ApiHighway,
    private val headers: Headers
) : SessionInfoNotifier.SessionTimeoutListener {

    /**
     * Gets session-change and access-denied events; while null, both are dropped.
     */
    var sessionListener: SessionListener? = null

    /**
     * Set by startObserving; stays null when headers exposes no header stream.
     */
    var headersSubscription: Zr0? = null

    interface SessionListener {
        fun onSessionChanged(): Unit
        fun onAccessDenied(reason: AccessDeniedReason): Unit
    }

    override fun onTimeout() {
        Logger.d("ApiRequestSender", "Session info changed")
        sessionListener?.onSessionChanged()
    }

    /**
     * Blocks the current thread so promise callbacks can run the suspending authentication check.
     */
    fun <R : Any> authenticateIfNeededBlocking(request: ApiRequest<R>): Boolean = runBlocking {
        authenticateIfNeeded(request)
    }

    fun <R : Any> sendRequest(
        request: ApiRequest<R>,
        immediate: Boolean
    ): Promise<R, ApiError, Void> {
        // Immediate requests get the immediate job priority and a synchronous continuation, and
        // the others get network priority and async callbacks.
        val priority = if (immediate) JobConfig.immediate else JobConfig.network
        val deferredFlowStart = if (immediate) CallbackExecution.Mode.Sync else CallbackExecution.Mode.Async
        // The dispatched job only waits for session handling, and the send is piped after it; a
        // failure of that job becomes UnknownApiError.
        return jobDispatcher.execute(priority) { waitForSessionHandlingIfNeededBlocking(request) }
            .pipe(CallbackExecution.Mode.Sync, {
                // immediate doubles as sendHighwayRequest's waitForSession flag, so immediate
                // sends also block this thread until the highway promise settles.
                sendHighwayRequest(request, immediate).pipe(deferredFlowStart, { result ->
                    deferredFactory.create<R, ApiError, Void>().also { promise ->
                        promise.resolve(result)
                    }
                }, { apiError ->
                    // An expired session is renewed once before the request is sent again
                    if (apiError is SessionExpiredApiError) {
                        authenticateIfNeededBlocking(request)
                        // The resend runs whatever authenticateIfNeededBlocking returned, even
                        // after access was denied, and a second expiry is passed on without
                        // another renewal.
                        sendHighwayRequest(request, immediate)
                    } else {
                        deferredFactory.create<R, ApiError, Void>().also { promise ->
                            promise.reject(apiError)
                        }
                    }
                })
            }, {
                deferredFactory.create<R, ApiError, Void>().apply {
                    reject(UnknownApiError)
                }
            })
    }

    suspend fun <R : Any> sendSuspendingRequest(request: ApiRequest<R>): ApiResult<ApiError, R> =
        coroutineScope {
            waitForSessionHandling(request)
            val result: ApiResult<ApiError, R> = sendHighwaySuspendingRequest(request)
            // Mirrors the promise path: one authentication attempt, then the second result is
            // returned unchanged.
            if (result is ApiResult.Failure && result.error is SessionExpiredApiError) {
                authenticateIfNeeded(request)
                sendHighwaySuspendingRequest(request)
            } else {
                result
            }
        }

    fun waitForSessionHandlingIfNeededBlocking(request: ApiRequest<*>) = runBlocking {
        waitForSessionHandling(request)
    }

    fun startObserving() {
        sessionInfoChangedResponseAnalyzer.listener = this
        apiHighway.observeSocketState()
        // Each header pair goes both to the session analyzer and to the watchdog's header
        // analyzer.
        headersSubscription = headers.headers?.subscribe { header ->
            sessionInfoChangedResponseAnalyzer.addHeader(header.first, header.second)
            // Writes into the watchdog's header analyzer are serialized on the monitor object.
            synchronized(apiHealthMonitor) {
                apiHealthMonitor.watchdog.headerAnalyzer.addHeader(header.first, header.second)
            }
        }
    }

    private suspend fun <R : Any> sendHighwaySuspendingRequest(
        request: ApiRequest<R>
    ): ApiResult<ApiError, R> = coroutineScope {
        val healthState = apiHealthMonitor.watchdog
        val now = System.currentTimeMillis()
        // The check is strict, so with blockedUntil 1000 a call at now 1000 still fails locally.
        val result: ApiResult<ApiError, R> = if (now > healthState.blockedUntil)
            apiHighway.sendSuspendingRequest(request)
        else
            ApiResult.Failure(UnknownApiError)
        // Throws on cancellation, so a cancelled caller's result never reaches the health monitor.
        coroutineContext.ensureActive()
        // The first lambda handles errors; non-HTTP errors and HTTP errors without a code leave
        // the monitor unchanged.
        result.fold({
            if (it is HttpApiError) {
                it.code?.let { statusCode ->
                    apiHealthMonitor.recordResponse(statusCode.toInt(), request.javaClass)
                }
            }
        }, {
            apiHealthMonitor.reset()
        })
        result
    }

    private fun <R : Any> sendHighwayRequest(
        request: ApiRequest<R>,
        waitForSession: Boolean
    ): Promise<R, ApiError, Void> {
        val healthState = apiHealthMonitor.watchdog
        val now = System.currentTimeMillis()
        val sendPromise = if (now > healthState.blockedUntil)
            apiHighway.sendPromiseRequest(request).also {
                if (waitForSession) {
                    // Blocks until the request settles; one still pending afterwards is failed
                    try {
                        // Rethrown interruptions still pass through the finally block, so the
                        // promise never stays pending.
                        it.waitSafely(-1)
                    } catch (e: InterruptedException) {
                        // Catching the exception clears the thread's interrupt flag, so it is set
                        // again before rethrowing.
                        Thread.currentThread().interrupt()
                        throw e
                    } finally {
                        if (it.isPending()) {
                            it.reject(UnknownApiError)
                        }
                    }
                }
            }
        else
            deferredFactory.create<R, ApiError, Void>().also {
                it.reject(UnknownApiError)
            }
        // The health hooks are attached synchronously, so the monitor is updated before later pipe
        // stages run.
        return sendPromise
            .onDone(CallbackExecution.Mode.Sync) {
                apiHealthMonitor.reset()
            }.onFail(CallbackExecution.Mode.Sync) {
                if (it is HttpApiError) {
                    it.code?.let { statusCode ->
                        apiHealthMonitor.recordResponse(
                            statusCode.toInt(),
                            request.javaClass
                        )
                    }
                }
            }
    }

    fun sendRequestAsync(request: AsyncApiRequest, callback: RequestCallback<Any>) {
        // The wrapper updates the health monitor before the caller's callback is invoked.
        apiHighway.sendAsyncRequest(request, SendRequestAsyncCallback(this, request, callback))
    }

    /**
     * Adapts a caller callback so async results feed the same health bookkeeping as the other send
     * paths.
     */
    class SendRequestAsyncCallback<R : Any>(
        private val sender: ApiRequestSender,
        private val request: ApiRequest<R>,
        private val callback: RequestCallback<R>
    ) : RequestCallback<R> {

        override fun onResult(result: ApiResult<out ApiError, out R>) {
            result.fold({
                if (it is HttpApiError) {
                    it.code?.let { statusCode ->
                        sender.apiHealthMonitor.recordResponse(
                            statusCode.toInt(),
                            request.javaClass
                        )
                    }
                }
            }, {
                sender.apiHealthMonitor.reset()
            })
            callback.onResult(result)
        }

    }

    interface RequestCallback<R : Any> {
        fun onResult(result: ApiResult<out ApiError, out R>): Unit
    }

    private suspend fun authenticateIfNeeded(request: ApiRequest<*>?): Boolean {
        var shouldAuthenticate = true
        // canAcquire gets two blocks: one refreshes the credentials and authenticates, and the
        // other waits for the session handling of the request.
        requestSenderLock.canAcquire({
            credentials.refresh()
            val result = authenticate(oauth2AuthenticationHandler)
            if (result is AuthResult.Denied) {
                // Only a Denied result makes this return false; Ok and NetworkError both leave it
                // true.
                shouldAuthenticate = false
                sessionListener?.onAccessDenied(result.reason)
            }
        }, {
            // A null request skips the wait.
            request?.let { waitForSessionHandling(it) }
        })
        return shouldAuthenticate
    }

    private suspend fun waitForSessionHandling(request: ApiRequest<*>) {
        // Requests without the flag go straight through, even while authentication is running.
        if (request.waitsForSession) {
            requestSenderLock.suspendUntilHasFinished()
        }
    }

    private fun authenticate(handler: OAuth2AuthenticationHandler): AuthResult {
        // This shadows the credentials field: it reads the handler's credentials, not the ones
        // just refreshed in authenticateIfNeeded.
        val credentials = handler.credentials
        return when {
            // Checked in order: an existing access token succeeds without a network call, a
            // refresh token triggers handler.authenticate, and no token means NO_CREDENTIALS.
            credentials.accessToken.isPresent -> AuthResult.Ok()
            credentials.refreshToken.isPresent -> try {
                handler.authenticate()
            } catch (e: IOException) {
                Logger.e(
                    "Oauth2AuthenticationHandler",
                    "Error sending oauth request: ",
                    e
                )
                // A network failure is not a denial, so the caller still resends the request.
                AuthResult.NetworkError()
            }
            else -> AuthResult.Denied(AccessDeniedReason.NO_CREDENTIALS)
        }
    }
}
