/*
 * Starts a support chat conversation and reports the outcome through a promise created here. It
 * marks a start as in progress on the repository's shared chat state, wraps the flow context in a
 * resolved promise, and sends the start request on a background scheduler. Success is handled on
 * the main thread and failure on the background scheduler. Both paths pass through handleResult,
 * which changes repository state only if the in-progress flag is still set, so the flag must be
 * set before the request goes out.
 */
package com.elrefen.support.chat.domain

import com.elrefen.deferred.Promise
import com.elrefen.deferred.Schedulers
import com.elrefen.deferred.chain
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.support.chat.data.StartSupportChatResultData
import com.elrefen.support.chat.data.SupportChatStateRepository
import com.elrefen.support.chat.data.api.StartSupportConversationRequestWithContext
import unnamed.DeferredFactory
import unnamed.SupportFlowContextSource
import unnamed.SupportFlowProvider
import unnamed.resolvedPromise
import unnamed.toStartSupportChatResult
import unnamed.toStartSupportChatResultData

class StartSupportChatConversation(
  private val repository: SupportChatStateRepository,
  private val contextSource: SupportFlowContextSource,
  private val deferredFactory: DeferredFactory
) {

  fun startSupportChat(): Promise<Unit, StartSupportChatResult, Unit> {
    val chatState = repository.supportChatState
    synchronized(chatState) {
      // This is set before the request is sent, so the first result to arrive finds it true.
      chatState.startInProgress = true
    }
    val deferred = deferredFactory.create<Unit, StartSupportChatResult, Unit>()
    val flowProvider = contextSource.flowProvider as SupportFlowProvider
    val supportFlowContext = flowProvider.getSupportFlowContext()
    // The context map is wrapped in an already-resolved promise so that the request can be chained
    // onto the background scheduler.
    return (flowProvider.deferredFactory as DeferredFactory).resolvedPromise<Map<String, String>, StartSupportChatResult, Unit>(supportFlowContext)
        .chain(Schedulers.background, { context ->
          repository.apiClient.startSupportConversation(StartSupportConversationRequestWithContext(context))
              .onDone(Schedulers.mainThread) {
                handleResult(StartSupportChatResultData.GENERIC_SUCCESS)
                deferred.resolve(Unit)
              }
              .onFail(Schedulers.background) { result ->
                result.toStartSupportChatResultData().run {
                  // handleResult runs before reject, so the repository state is already updated
                  // when the caller's failure handler runs.
                  handleResult(this)
                  deferred.reject(toStartSupportChatResult())
                }
              }
          // chain yields this deferred, so callers see Unit or a StartSupportChatResult rather
          // than the API call's own types.
          deferred
        })
  }

  // Only the first result after a start request updates the conversation state
  private fun handleResult(startSupportChatResultData: StartSupportChatResultData) {
    val chatState = repository.supportChatState
    val startInProgress = synchronized(chatState) {
      val inProgress = chatState.startInProgress
      chatState.startInProgress = false
      inProgress
    }
    // The flag is read and cleared under one lock, so only one of two results arriving together
    // sees true.
    if (startInProgress) {
      synchronized(chatState) {
        chatState.startInProgress = false
      }
      // Success and waiting rebuild the current state; the four error outcomes reset to
      // not-started; any other value leaves state unchanged.
      when (startSupportChatResultData) {
        StartSupportChatResultData.GENERIC_SUCCESS -> repository.updateState(repository.createCurrentState())
        StartSupportChatResultData.ERROR_CUSTOMER_CARE_CHAT_FEATURE_DISABLED -> repository.updateToNotStartedState()
        StartSupportChatResultData.WAITING_FOR_CONVERSATION -> repository.updateState(repository.createCurrentState())
        StartSupportChatResultData.GENERIC_ERROR -> repository.updateToNotStartedState()
        StartSupportChatResultData.OUT_OF_HOURS -> repository.updateToNotStartedState()
        StartSupportChatResultData.NOT_AVAILABLE -> repository.updateToNotStartedState()
        else -> {}
      }
    }
  }
}
