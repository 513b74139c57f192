package com.elrefen.support.area.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.collapse
import com.elrefen.deferred.reject
import com.elrefen.deferred.rejectMap
import com.elrefen.deferred.resolve
import com.elrefen.support.area.data.SupportAreaError
import unnamed.ApiError
import unnamed.ApiResult
import unnamed.ConnectivityApiError
import unnamed.DeferredFactory
import unnamed.GetSupportAreaRequest
import unnamed.RequestOptions
import unnamed.ServerApiError

public class SupportAreaApiClient(
  private val apiClient: ApiClient,
  private val deferredFactory: DeferredFactory,
) {

  /**
   * Fetches the support area, retrying-as-busy decisions come from the request options; failures
   * collapse to SupportAreaError values.
   */
  public fun getSupportArea() = apiClient.sendPromiseRequestWithOptions(
      request = GetSupportAreaRequest,
      requestOptions = RequestOptions({ result ->
        when (result) {
          is ApiResult.Failure -> result.error.isBusy()
          is ApiResult.Success -> false
        }
      })
  ).collapse(ExecutionContext.Mode.Default, { dto: SupportAreaDTO ->
    deferredFactory.resolve(dto)
  }) { error ->
    deferredFactory.reject(
        if (error is ConnectivityApiError) SupportAreaError.ConnectivityError else SupportAreaError.UnknownError
    )
  }

  /**
   * Errors are mapped the same way as getSupportArea, but with no busy handling.
   */
  public fun getSupportTopics(query: String) = apiClient.sendSimplePromiseRequest(request = GetSupportTopicsRequest(query = query))
    .rejectMap(ExecutionContext.Mode.Default) {
      if (it is ConnectivityApiError) SupportAreaError.ConnectivityError else SupportAreaError.UnknownError
    }

  // A server error with code -202 counts as busy
  private fun ApiError.isBusy(): Boolean = this is ServerApiError && errorCode == -202
}
