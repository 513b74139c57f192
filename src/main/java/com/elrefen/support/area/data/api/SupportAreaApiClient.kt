/*
 * Fetches the support area and support topics through the shared ApiClient and turns request
 * errors into SupportAreaError. The support area request carries a retry predicate that holds only
 * for busy failures. Its result or error is then rebuilt as a new deferred through the
 * DeferredFactory on the default background context. Both calls map NotConnectedError to
 * ConnectivityError and every other error to UnknownError.
 */
package com.elrefen.support.area.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.failure
import com.elrefen.deferred.mapError
import com.elrefen.deferred.pipe
import com.elrefen.deferred.success
import com.elrefen.support.area.data.SupportAreaError
import unnamed.ApiError
import unnamed.ApiResult
import unnamed.NotConnectedError
import unnamed.DeferredFactory
import unnamed.GetSupportAreaRequest
import unnamed.RequestOptions
import unnamed.HttpApiError

public class SupportAreaApiClient(
  private val apiClient: ApiClient,
  private val deferredFactory: DeferredFactory,
) {

  /**
   * The retryWhile predicate is true only for a failure whose error isBusy, so a success or any
   * other failure returns false. The success and failure deferreds are built with Void as their
   * third type argument.
   */
  public fun getSupportArea() = apiClient.sendPromiseRequestWithOptions(
      request = GetSupportAreaRequest,
      options = RequestOptions(retryWhile = { result ->
        when (result) {
          is ApiResult.Failure -> result.error.isBusy()
          is ApiResult.Success -> false
        }
      })
  ).pipe(ExecutionContext.Background.Default, { dto: SupportAreaDTO ->
    success<SupportAreaDTO, SupportAreaError, Void>(deferredFactory, dto)
  }) { error ->
    failure<SupportAreaDTO, SupportAreaError, Void>(deferredFactory,
        if (error is NotConnectedError) SupportAreaError.ConnectivityError else SupportAreaError.UnknownError
    )
  }

  /**
   * No request options are passed here, so there is no retry predicate, and the error mapping
   * matches getSupportArea.
   */
  public fun getSupportTopics(query: String) = apiClient.sendSimplePromiseRequest(request = GetSupportTopicsRequest(query = query))
    .mapError(ExecutionContext.Background.Default) {
      if (it is NotConnectedError) SupportAreaError.ConnectivityError else SupportAreaError.UnknownError
    }

  // A server error with code -202 counts as busy
  private fun ApiError.isBusy(): Boolean = this is HttpApiError && code == -202
}
