/*
 * Sends assistant requests and streams their results through a direct-line repository.
 * Discoverability and pre-suggestion responses are passed to their own repositories, and only
 * errors and ordinary conversation responses reach the caller. An invalid-token error triggers a
 * config request. An invalid-aura-id error forces a config refresh and swaps credentials only when
 * the aura id changed. The start method registers a connection listener and, for the menu, fetches
 * discoverability and pre-suggestions, keeping their observers in one shared composite.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantDiscoverabilityResponse
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.AssistantResponseType
import com.elrefen.assistant.data.model.MessageRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidAuraIdError
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidTokenError
import com.elrefen.assistant.data.model.exceptions.AssistantNoNetworkError
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.PromiseExecutors
import com.elrefen.deferred.map
import com.elrefen.messenger.core.services.ConnectionMonitor
import io.reactivex.disposables.CompositeDisposable
import unnamed.AssistantConnectionListener
import unnamed.AssistantStorage
import unnamed.ApiResult
import unnamed.AssistantErrorResult
import unnamed.AssistantResponseObservable
import unnamed.Observable2
import unnamed.PreSuggestionsRepository
import unnamed.Optional
import unnamed.ResponseObserver

class AssistantRepository(
    val directLineRepository: DirectLineRepository,
    private val connectionMonitor: ConnectionMonitor,
    val assistantStorage: AssistantStorage,
    private val assistantConfigRepository: AssistantConversationConfigRepository,
    private val discoverabilityRepository: DiscoverabilityRepository,
    private val preSuggestionsRepository: PreSuggestionsRepository
) {

    /**
     * Collects the observers created in start so they are held together in one container.
     */
    private val subscriptions = CompositeDisposable()

    fun getLastRequest(): AssistantRequest {
        // Falls back to a new MessageRequest when none has been recorded, so callers never receive
        // null.
        return directLineRepository.lastRequest().value ?: MessageRequest()
    }

    fun getLastResponse(): Optional<AssistantConversationResponse> {
        return directLineRepository.lastResponse()
    }

    fun responses(): Observable2<ApiResult<AssistantError, AssistantConversationResponse>> {
        // The doOnNext side effects run for every result before filtering, so discoverability and
        // pre-suggestion responses still reach their repositories even though the returned stream
        // drops them.
        val handledResponses = directLineRepository.assistantResponses.doOnNext {
            it.fold(
                {
                    // Runs first, so an invalid-token error also triggers the regular config
                    // request.
                    handleError(it)
                    //Handle InvalidAuraId error if it happens.
                    if (it.errorBase is AssistantInvalidAuraIdError) {
                        val invalidAuraErr = it.errorBase as AssistantInvalidAuraIdError
                        val oldAuraId = invalidAuraErr.oldAuraId
                        // Unlike requestConversationConfig, this forces a refresh. The fetched
                        // aura id is then compared with the one the error reported: old "a" and
                        // new "a" only logs, while old "a" and new "b" updates the credentials.
                        assistantConfigRepository.execute(forceRefresh = true)
                            .map(
                                PromiseExecutors.callbacks.executor,
                                { config ->
                                    // Only use the new configuration when the aura id has changed.
                                    if (oldAuraId != config.auraId) {
                                        directLineRepository.updateCredentials(config.token, config.auraId)
                                    } else {
                                        Logger.info(
                                            "AssistantRepository",
                                            "New Aura ID is the same than old one."
                                        )
                                    }
                                },
                                {
                                    // On failure, both token and aura id are set to the literal
                                    // INVALID, and the failure is returned unchanged so the mapped
                                    // promise still fails.
                                    directLineRepository.updateCredentials("INVALID", "INVALID")
                                    it
                                }
                            )
                    }
                },
                {
                    if (it is AssistantDiscoverabilityResponse) {
                        discoverabilityRepository.setDiscoverabilityRemoteElementsData(it)
                    } else if (it is AssistantConversationResponse && it.type == AssistantResponseType.PRESUGGESTIONS) {
                        preSuggestionsRepository.setPreSuggestions(it)
                    }
                }
            )
        }
        // Only errors and conversation responses that are not pre-suggestions are posted
        val postedResponses = handledResponses.filter {
            // Examples: an error is kept, a discoverability success is dropped, a conversation
            // success of type PRESUGGESTIONS is dropped, and any other conversation success is
            // kept.
            it is ApiResult.Error || (it is ApiResult.Success && it.value is AssistantConversationResponse && (it.value as AssistantConversationResponse).type != AssistantResponseType.PRESUGGESTIONS)
        }
        // The filter guarantees every success holds an AssistantConversationResponse, so the cast
        // cannot fail. Each result is rebuilt so the stream has the narrower element type.
        return postedResponses.map {
            when (it) {
                is ApiResult.Error -> ApiResult.Error(it.value)
                is ApiResult.Success -> ApiResult.Success(it.value as AssistantConversationResponse)
            }
        }
    }

    fun sendRequest(request: AssistantRequest): AssistantResponseObservable {

        // When connected, the request is delegated and its errors are checked for an invalid
        // token.
        return if (connectionMonitor.isConnected()) directLineRepository.sendRequest(request).doOnError {
            handleError(it)
        }
        else {
            // When offline, the request is recorded so getLastRequest can return it later, and a
            // no-network error result is returned without calling the remote.
            directLineRepository.saveLastRequest(request)
            AssistantErrorResult(AssistantError(AssistantNoNetworkError()))
        }
    }

    fun start(isMenu: Boolean) {
        // Pushes false to the ready subject before anything else starts.
        directLineRepository.readySubject.onNext(false)
        connectionMonitor.addListener(connectionListener)

        if (isMenu) {
            val discoverabilityRequest = discoverabilityRepository.fetchDiscoverabilityElements()
            // Success is ignored. Failures go through handleError, so a token error here also
            // requests the conversation config.
            val discoverabilityObserver = ResponseObserver({ }, { handleError(it) })
            discoverabilityRequest.subscribe(discoverabilityObserver)
            subscriptions.add(discoverabilityObserver)

            val preSuggestionsRequest = preSuggestionsRepository.fetchPreSuggestions()
            val preSuggestionsObserver = ResponseObserver({ }, { handleError(it) })
            preSuggestionsRequest.subscribe(preSuggestionsObserver)
            subscriptions.add(preSuggestionsObserver)
        }
    }

    /**
     * This is initialized during construction, before any call to start can use it.
     */
    private val connectionListener = AssistantConnectionListener(this)

    /**
     * Only invalid-token errors cause any action; every other error is ignored here.
     */
    private fun handleError(e: Throwable) {
        if (e is AssistantError && e.errorBase is AssistantInvalidTokenError) {
            requestConversationConfig()
        }
    }

    companion object {
        /**
         * Connects the assistant screen's conversation: renews its credentials from the
         * conversation config and starts it as the menu, which fetches the discoverability area and
         * the pre-suggestions its panels show.
         */
        @JvmStatic
        fun connect(repository: AssistantRepository) {
            // The config request is issued before start, so credentials are requested before the
            // menu fetches begin.
            repository.requestConversationConfig()
            repository.start(true)
        }
    }

    private fun requestConversationConfig() =
        assistantConfigRepository.execute(forceRefresh = false)
            .map(
                PromiseExecutors.callbacks.executor,
                { config ->
                    // Use the new configuration when it has an aura id.
                    if (null != config.auraId) {
                        directLineRepository.updateCredentials(config.token, config.auraId)
                    } else {
                        Logger.info("AssistantRepository", "New Aura ID is the same than old one.")
                    }
                },
                {
                    // As in the forced refresh, a failure sets both credentials to INVALID and
                    // passes the failure through.
                    directLineRepository.updateCredentials("INVALID", "INVALID")
                    it
                }
            )
}
