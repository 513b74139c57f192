package com.elrefen.assistant.ui.presenter

import unnamed.PreSuggestionsRepository

/**
 * The assistant's initial state presenter: the attached screen shows the pre-suggestions the bot
 * has sent for the conversation, if it has sent them yet.
 */
class AssistantInitialStatePresenter(
    private val preSuggestionsRepository: PreSuggestionsRepository
) : AssistantPresenter {

    lateinit var view: AssistantInitialStateView

    override fun attach(view: AssistantInitialStateView) {
        this.view = view
        preSuggestionsRepository.preSuggestions?.let { view.addResponse(it) }
    }

    /** Nothing to release: the pre-suggestions are read once, on attach. */
    override fun onDestroy() {
    }
}
