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
import com.elrefen.deferred.CallbackExecutors
import com.elrefen.deferred.map
import com.elrefen.messenger.core.services.ConnectionMonitor
import io.reactivex.internal.functions.Functions
import unnamed.AssistantConnectionListener
import unnamed.AssistantStorage
import unnamed.Fw
import unnamed.Lw
import unnamed.Ow
import unnamed.PreSuggestionsRepository
import unnamed.QN0
import unnamed.ZN0
import unnamed.bR
import unnamed.fO0
import unnamed.gy
import unnamed.Optional
import unnamed.oO0
import unnamed.sp

class AssistantRepository(
    private val directLineRepository: DirectLineRepository,
    private val connectionMonitor: ConnectionMonitor,
    private val assistantStorage: AssistantStorage,
    private val assistantConfigRepository: AssistantConversationConfigRepository,
    private val discoverabilityRepository: DiscoverabilityRepository,
    private val preSuggestionsRepository: PreSuggestionsRepository
) {

    private val subscriptions = gy()

    fun getLastRequest(): AssistantRequest {
        // Falls back to an empty MessageRequest when no request has been stored, so callers never
        // receive null.
        return directLineRepository.lastRequest().a ?: MessageRequest()
    }

    fun getLastResponse(): Optional<AssistantConversationResponse> {
        return directLineRepository.lastResponse()
    }

    fun responses(): QN0<bR<AssistantError, AssistantConversationResponse>> {
        // Side effects run for every emission before filtering: errors may trigger a config
        // refresh, and discoverability or pre-suggestion data is stored.
        val handledResponses = ZN0(directLineRepository.assistantResponses, {
            it.f(
                {
                    handleError(it)
                    //Handle InvalidAuraId error if it happens.
                    if (it.error is AssistantInvalidAuraIdError) {
                        val invalidAuraErr = it.error as AssistantInvalidAuraIdError
                        val oldAuraId = invalidAuraErr.getOldAuraId()
                        // A forced reload is used here, unlike the token refresh in
                        // requestConversationConfig, so a cached config carrying the stale aura id
                        // is not reused.
                        assistantConfigRepository.getConversationConfig(forceReload = true)
                            .map(
                                CallbackExecutors.Type.DEFAULT.executor,
                                { config ->
                                    // Only use the new configuration when the aura id has changed.
                                    if (oldAuraId != config.auraId) {
                                        directLineRepository.updateConversationConfig(config.token, config.auraId)
                                    } else {
                                        Logger.info(
                                            "AssistantRepository",
                                            "New Aura ID is the same than old one."
                                        )
                                    }
                                },
                                {
                                    // On config failure both token and aura id are set to the
                                    // literal "INVALID", and the original failure is passed on
                                    // unchanged.
                                    directLineRepository.updateConversationConfig("INVALID", "INVALID")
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
        }, Functions.d)
        // Only errors and conversation responses that are not pre-suggestions are posted
        val postedResponses = fO0(handledResponses) {
            // Passes every error, but only successful values that are conversation responses of a
            // type other than pre-suggestions. Discoverability responses and pre-suggestions are
            // consumed by their repositories in the side effect above and never reach subscribers.
            it is bR.a || (it is bR.b && it.a is AssistantConversationResponse && (it.a as AssistantConversationResponse).type != AssistantResponseType.PRESUGGESTIONS)
        }
        // The filter above guarantees every success here is an AssistantConversationResponse, so
        // this cast cannot fail for values that pass it.
        return oO0(postedResponses) {
            when (it) {
                is bR.a -> bR.a(it.a)
                is bR.b -> bR.b(it.a as AssistantConversationResponse)
            }
        }
    }

    fun sendRequest(request: AssistantRequest): Fw {

        // Token errors from a send trigger a config refresh, but the error is still delivered to
        // the caller.
        return if (connectionMonitor.isConnected()) Ow(directLineRepository.sendRequest(request), Functions.d, {
            handleError(it)
        }, Functions.c)
        else {
            // Offline requests are stored so getLastRequest can return them later; the caller gets
            // a no-network error immediately and nothing is sent.
            directLineRepository.saveLastRequest(request)
            Lw(AssistantError(AssistantNoNetworkError()))
        }
    }

    fun start(isMenu: Boolean) {
        // Marks the conversation as not ready before listening for connection changes, so
        // consumers wait for a fresh ready signal.
        directLineRepository.readySubject.onNext(false)
        connectionMonitor.addListener(connectionListener)

        // Discoverability and pre-suggestions are fetched only for the menu. Their observers
        // ignore results, because the data arrives through responses(), and are kept in
        // subscriptions.
        if (isMenu) {
            val discoverabilityRequest = discoverabilityRepository.fetchDiscoverabilityElements()
            val discoverabilityObserver = sp({ }, { handleError(it) })
            discoverabilityRequest.a(discoverabilityObserver)
            subscriptions.b(discoverabilityObserver)

            val preSuggestionsRequest = preSuggestionsRepository.fetchPreSuggestions()
            val preSuggestionsObserver = sp({ }, { handleError(it) })
            preSuggestionsRequest.a(preSuggestionsObserver)
            subscriptions.b(preSuggestionsObserver)
        }
    }

    /**
     * Holds this repository so connection changes can be reported back to it.
     */
    private val connectionListener = AssistantConnectionListener(this)

    private fun handleError(e: Throwable) {
        // Only an invalid token triggers a refresh; other errors are left to subscribers.
        if (e is AssistantError && e.error is AssistantInvalidTokenError) {
            requestConversationConfig()
        }
    }

    private fun requestConversationConfig() =
        assistantConfigRepository.getConversationConfig(forceReload = false)
            .map(
                CallbackExecutors.Type.DEFAULT.executor,
                { config ->
                    // Use the new configuration when it has an aura id.
                    if (null != config.auraId) {
                        directLineRepository.updateConversationConfig(config.token, config.auraId)
                    } else {
                        Logger.info("AssistantRepository", "New Aura ID is the same than old one.")
                    }
                },
                {
                    directLineRepository.updateConversationConfig("INVALID", "INVALID")
                    it
                }
            )
}
