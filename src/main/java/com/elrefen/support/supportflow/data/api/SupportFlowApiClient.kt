package com.elrefen.support.supportflow.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.Promise
import com.elrefen.support.supportflow.data.SupportFlowError
import unnamed.ConnectionError
import unnamed.ConversationSubscriber
import unnamed.ErrorInfo

/**
 * Open so its members can be overridden.
 */
open class SupportFlowApiClient(private val apiClient: ApiClient) {

     open fun getChatFlow(supportedStepTypes: List<String>,
                                  preFilledSelections: Map<String, String>)
            : Promise<SupportFlowDTO, SupportFlowError, Unit> {

        // Connection failures map to ConnectivityError; any other ErrorInfo becomes UnknownError.
        val fail: (ErrorInfo) -> SupportFlowError = { error ->
            if (error is ConnectionError) SupportFlowError.ConnectivityError else SupportFlowError.UnknownError
        }
        // The raw response promise is mapped to the SupportFlowError type through
        // ConversationSubscriber with fail.
        return apiClient.execute(
                GetChatFlow(
                        supportedStepTypes = supportedStepTypes,
                        preFilledSelections = preFilledSelections), null).then(ConversationSubscriber(fail, 0))
    }

     /**
      * A null prefilledSelections throws at the !! below before any request is sent.
      */
     open fun getTicketingFlow(supportedStepTypes: List<String>,
                                       prefilledSelections: List<String>?)
            : Promise<SupportFlowDTO, SupportFlowError, Unit> {

            val fail: (ErrorInfo) -> SupportFlowError = { error ->
                if (error is ConnectionError) SupportFlowError.ConnectivityError else SupportFlowError.UnknownError
            }
            // Same error mapping as getChatFlow; only the request type differs.
            return apiClient.execute(
                GetTicketingFlow(
                        supportedStepTypes = supportedStepTypes,
                        preFilledSelections = prefilledSelections!!), null).then(ConversationSubscriber(fail, 0))
    }
}
