package com.elrefen.assistant.ui.presenter

import com.elrefen.assistant.data.model.AssistantConversationResponse
import unnamed.PreSuggestionsRepository

/** The assistant's initial state as its presenter fills it: the bot's pre-suggestions are added. */
interface AssistantInitialStateView {
    fun addResponse(response: AssistantConversationResponse)
}

/**
 * The assistant's initial state: once its view is attached, the pre-suggestions the bot has given
 * (kept by the pre-suggestions repository) are added to it.
 */
class AssistantPresenter(private val preSuggestionsRepository: PreSuggestionsRepository) {
    lateinit var view: AssistantInitialStateView
        private set

    fun attach(view: AssistantInitialStateView) {
        this.view = view
        preSuggestionsRepository.preSuggestions?.let { PreSuggestionsResponseHandler(this)(it) }
    }

    /** Nothing to release: attach holds no subscription. */
    fun onDestroy() {}
}
