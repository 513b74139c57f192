package com.elrefen.assistant.ui.presenter

import com.elrefen.assistant.data.model.AssistantConversationResponse
import io.reactivex.disposables.Disposable
import unnamed.AndroidSchedulers
import unnamed.PreSuggestionsRepository

/** The assistant's initial state as its presenter fills it: the bot's pre-suggestions are added. */
interface AssistantInitialStateView {
    fun addResponse(response: AssistantConversationResponse)
}

/**
 * The assistant's initial state: once its view is attached, the pre-suggestions the bot has given
 * (kept by the pre-suggestions repository), or gives later, are added to it on the main thread.
 */
class AssistantPresenter(private val preSuggestionsRepository: PreSuggestionsRepository) {
    lateinit var view: AssistantInitialStateView
        private set
    private var preSuggestions: Disposable? = null

    fun attach(view: AssistantInitialStateView) {
        this.view = view
        preSuggestions = preSuggestionsRepository.preSuggestions.firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PreSuggestionsResponseHandler(this), {})
    }

    fun onDestroy() {
        preSuggestions?.dispose()
    }
}
