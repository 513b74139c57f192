/*
 * Wraps a support chat handover in a promise of HandoverResult. When the availability check
 * returns true, it answers at once with the mapped generic success. Otherwise it sends the user
 * messages to the support chat state repository and maps that promise's result.
 */
package com.elrefen.core.adapter.assistant

import com.elrefen.assistant.domain.model.HandoverResult
import com.elrefen.deferred.Promise
import com.elrefen.support.chat.data.SupportChatStateRepository
import com.elrefen.support.chat.domain.StartSupportChatResult
import unnamed.ChatAvailability
import unnamed.DeferredFactory
import unnamed.HandoverResultMapper
import unnamed.HandoverToSupportChat
import unnamed.Progress
import unnamed.Promises
import unnamed.StartSupportChat

class HandoverToSupportChatAdapter(
    private val stateHolder: StartSupportChat,
    private val chatAvailability: ChatAvailability,
    private val deferredFactory: DeferredFactory
) : HandoverToSupportChat {
    override fun invoke(userMessages: kotlin.collections.List<String>): Promise<HandoverResult, HandoverResult, Progress> =
        if (chatAvailability.invoke()) Promises.resolve(deferredFactory, HandoverResultMapper.map(StartSupportChatResult.GENERIC_SUCCESS))
        else (stateHolder.repository as SupportChatStateRepository)
            .handoverToSupportChat(userMessages)
            .then({
                HandoverResultMapper.map(it)
            }, {
                // The failure value also goes through HandoverResultMapper, so callers get a
                // HandoverResult on both the done path and the fail path.
                HandoverResultMapper.map(it)
            })
}
