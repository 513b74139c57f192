/*
 * Callback for the pre-suggestions call: it logs the response and adds it to the presenter's view.
 */
package com.elrefen.assistant.ui.presenter

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.commons.log.Logger

internal class PreSuggestionsResponseHandler(private val presenter: AssistantPresenter) : (AssistantConversationResponse?) -> Unit {

    override fun invoke(response: AssistantConversationResponse?) {
        Logger.log("AssistantInitialStatePresenter", "Pre-suggestions: $response")
        // The response must not be null: a null one throws at the !! after logging, so nothing is
        // added to the view.
        presenter.view.addResponse(response!!)
    }
}
