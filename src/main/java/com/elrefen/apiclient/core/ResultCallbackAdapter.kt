package com.elrefen.apiclient.core

import com.elrefen.apiclient.core.requestsender.ApiRequestSender
import unnamed.ApiError
import unnamed.ApiResult

/**
 * Passes the outcome of an async request on to the caller's callback, if there is one.
 */
internal class ResultCallbackAdapter(
    private val callback: ApiClient.ResultCallback<*>?
) : ApiRequestSender.RequestCallback<Any> {

    override fun onResult(result: ApiResult<out ApiError, out Any>) {
        @Suppress("UNCHECKED_CAST")
        (callback as ApiClient.ResultCallback<Any>?)?.onResult(result as ApiResult<ApiError, Any>)
    }
}
