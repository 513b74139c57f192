/*
 * Sends API requests through an ApiRequestSender in promise, suspending, blocking and callback
 * styles. Every promise and blocking path ends in sendPromiseDynamicRequest, which builds, logs
 * and sends the request once, or hands the attempt to the back-off dispatcher when options carry a
 * retry predicate. The blocking path waits on that promise through a holder. On construction the
 * client becomes the sender's session listener and relays session changes and access denials to
 * its optional listeners on background jobs.
 */
package com.elrefen.apiclient.core

import com.elrefen.apiclient.core.requestsender.ApiRequestSender
import com.elrefen.apiclient.core.requestsender.auth.AccessDeniedReason
import com.elrefen.commons.PromiseBackOffDispatcher
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.deferred.CallbackExecutor
import com.elrefen.deferred.Promise
import com.elrefen.deferred.mapProgress
import kotlinx.coroutines.withContext
import unnamed.ApiError
import unnamed.ApiRequest
import unnamed.ApiRequestFormatter
import unnamed.ApiResult
import unnamed.AsyncApiRequest
import unnamed.CoroutineDispatcherHolder
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.JobResultSink
import java.util.Optional
import unnamed.RequestLogger
import unnamed.RequestOptions
import unnamed.RetryDispatcher
import unnamed.SessionInfoListener
import unnamed.SyncResultHolder
import unnamed.UnknownApiError

class ApiClient(
    val requestSender: ApiRequestSender,
    private val jobScheduler: JobResultSink,
    private val backOffDispatcher: PromiseBackOffDispatcher,
    private val logger: RequestLogger,
    private val dispatcher: CoroutineDispatcherHolder,
    private val scope: CoroutineDispatcher
) : ApiRequestSender.SessionListener {
    /**
     * Read when each access-denial job runs; while null, denials are dropped.
     */
    var retryDispatcher: RetryDispatcher? = null
    var sessionInfoListener: SessionInfoListener? = null

    init {
        // From here on the sender calls back into this client; events arriving before the listener
        // properties are set do nothing.
        requestSender.sessionListener = this
    }

    override fun onSessionChanged() {
        // The lambda reads sessionInfoListener when the job runs, not when the session changes, so
        // a listener set in between still gets notified.
        val notifyListener: () -> Unit = {
            sessionInfoListener?.onSessionInfoChanged()
        }
        jobScheduler.execute(JobConfig.BACKGROUND) { notifyListener() }
    }

    override fun onAccessDenied(reason: AccessDeniedReason) {
        jobScheduler.execute(JobConfig.BACKGROUND) { retryDispatcher?.onAccessDenied(reason) }
    }

    fun <R : Any> sendPromiseDynamicRequest(
        buildRequest: (Int) -> ApiRequest<R>,
        options: RequestOptions<R>?
    ): Promise<R, ApiError, Void> {
        // Takes the attempt number so buildRequest can vary the request per retry; a single send
        // passes 0.
        val fetch = { retryCount: Int ->
            val request = buildRequest(retryCount)
            if (request.isLoggable) {
                logger.log(ApiRequestFormatter.format(request))
            }
            val forceRefresh = options?.forceRefresh ?: false
            requestSender.sendRequest(request, forceRefresh)
        }

        val retryWhile = options?.retryWhile
        // Retrying needs both options and a retryWhile predicate; otherwise there is exactly one
        // attempt and maxRetries is ignored.
        return if (options != null && retryWhile != null) {
            backOffDispatcher.tryExecution(0, fetch, retryWhile, options.maxRetries)
        } else {
            fetch(0)
        }
    }

    fun <R : Any> sendPromiseRequest(request: ApiRequest<R>): Promise<R, ApiError, Void> =
        sendPromiseRequestWithOptions(request, null)

    fun <R : Any> sendPromiseRequestWithOptions(
        request: ApiRequest<R>,
        options: RequestOptions<R>?
    ): Promise<R, ApiError, Void> = sendPromiseDynamicRequest({ request }, options)

    suspend fun <R : Any> sendRequest(
        request: ApiRequest<R>,
        options: RequestOptions<R>?
    ): ApiResult<ApiError, R> = withContext(scope) {
        // Unlike the promise path, the attempt number is ignored and forceRefresh is not passed,
        // so every attempt sends the same request.
        val fetch: suspend (Int) -> ApiResult<ApiError, R> =
            {
                if (request.isLoggable) {
                    logger.log(ApiRequestFormatter.format(request))
                }
                requestSender.sendSuspendingRequest(request)
            }

        val retryWhile = options?.retryWhile

        if (options != null && retryWhile != null) {
            dispatcher.dispatch(options.maxRetries, retryWhile, fetch)
        } else {
            fetch(0)
        }
    }

    fun <R : Any> sendSimplePromiseDynamicRequest(
        buildRequest: (Int) -> ApiRequest<R>,
        options: RequestOptions<R>?
    ): Promise<R, ApiError, Unit> =
        sendPromiseDynamicRequest(buildRequest, options).mapProgress(CallbackExecutor.Default.Immediate) { Unit }

    fun <R : Any> sendSimplePromiseRequest(
        request: ApiRequest<R>
    ): Promise<R, ApiError, Unit> = sendSimplePromiseDynamicRequest({ request }, null)

    fun <R : Any> sendSimplePromiseRequestWithOptions(
        request: ApiRequest<R>,
        options: RequestOptions<R>?
    ): Promise<R, ApiError, Unit> = sendSimplePromiseDynamicRequest({ request }, options)

    fun <R : Any> sendSyncRequest(
        request: ApiRequest<R>
    ): ApiResult<ApiError, R> = sendSyncRequestWithOptions(
        request = request,
        options = null
    )

    fun <R : Any> sendSyncRequestWithOptions(
        request: ApiRequest<R>,
        options: RequestOptions<R>?
    ): ApiResult<ApiError, R> {
        // The other options are kept through copy, but forceRefresh is always true here.
        val syncOptions = (options ?: RequestOptions())
            .copy(forceRefresh = true)
        // The holder blocks for up to 30 seconds while its result or error is read
        val callbackHolder = SyncResultHolder(sendPromiseRequestWithOptions(request, syncOptions))

        // A non-null result gives Success; otherwise Failure carries the holder's error, or
        // UnknownApiError when the holder has neither.
        return Optional.ofNullable(callbackHolder.result)
            .map<ApiResult<ApiError, R>> { ApiResult.Success(it) }
            .orElse(ApiResult.Failure(callbackHolder.error ?: UnknownApiError))
    }

    fun sendRequestAsync(
        request: AsyncApiRequest,
        callback: ResultCallback<*>? = null
    ) {
        if (request.isLoggable) {
            logger.log(ApiRequestFormatter.format(request))
        }

        // The adapter is built even when callback is null, so the sender always receives a
        // callback object.
        val codeCallback = ResultCallbackAdapter(callback)

        requestSender.sendRequestAsync(request, codeCallback)
    }

    /**
     * Contravariant in R, so a callback written for a supertype can be passed where a narrower
     * result type is sent.
     */
    interface ResultCallback<in R> {
        fun onResult(result: ApiResult<ApiError, R>)
    }
}
