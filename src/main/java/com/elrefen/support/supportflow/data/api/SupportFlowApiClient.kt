/*
 * Sends the two support-flow requests through the injected ApiClient and returns promises of
 * SupportFlowDTO. Each method builds its request object from its arguments and sends it with
 * sendSimplePromiseRequest. It then maps the promise's ApiError into a SupportFlowError on the
 * default background execution context. The client keeps no state between calls apart from the
 * ApiClient it holds. The class and both methods are open and can be overridden.
 */
package com.elrefen.support.supportflow.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.mapError
import com.elrefen.support.supportflow.data.SupportFlowError
import unnamed.ApiError
import unnamed.NotConnectedError

open class SupportFlowApiClient(private val apiClient: ApiClient) {

     open fun getChatFlow(supportedStepTypes: List<String>,
                                  preFilledSelections: Map<String, String>)
            : Promise<SupportFlowDTO, SupportFlowError, Unit> {

        // Connection failures map to ConnectivityError; any other ApiError becomes UnknownError.
        val fail: (ApiError) -> SupportFlowError = { error ->
            if (error is NotConnectedError) SupportFlowError.ConnectivityError else SupportFlowError.UnknownError
        }
        // The response promise's errors are mapped to the SupportFlowError type with fail.
        return apiClient.sendSimplePromiseRequest(
                GetChatFlow(
                        supportedStepTypes = supportedStepTypes,
                        preFilledSelections = preFilledSelections)).mapError(ExecutionContext.Background.Default, fail)
    }

     /**
      * This mirrors getChatFlow but builds a GetTicketingFlow request, whose prefilled selections
      * are a list rather than a key-value map.
      */
     open fun getTicketingFlow(supportedStepTypes: List<String>,
                                       prefilledSelections: List<String>?)
            : Promise<SupportFlowDTO, SupportFlowError, Unit> {

            val fail: (ApiError) -> SupportFlowError = { error ->
                if (error is NotConnectedError) SupportFlowError.ConnectivityError else SupportFlowError.UnknownError
            }
            // The returned promise fails with ConnectivityError or UnknownError, never with the
            // raw ApiError.
            return apiClient.sendSimplePromiseRequest(
                GetTicketingFlow(
                        supportedStepTypes = supportedStepTypes,
                        preFilledSelections = prefilledSelections!!)).mapError(ExecutionContext.Background.Default, fail)
    }
}
