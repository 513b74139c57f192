/*
 * Keeps a conversation's chat history in step between a remote history API and local storage, and
 * answers message lookups from memory or storage. fetchFromApi pulls one page, saves the server's
 * last edition timestamp, clears stored messages when the server asks for invalidation, maps the
 * reply into a ChatHistoryUpdate and saves those messages. Lookups search the in-memory
 * messagesInTransit lists before storage. Confirming a message removes it from its transit list
 * and writes it to storage.
 */
package com.elrefen.chathistory.data.repository

import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.commons.log.Logger
import java.util.concurrent.ConcurrentHashMap
import unnamed.ApiResult
import unnamed.ChatHistoryApiClient
import unnamed.ChatHistoryStorage
import unnamed.ChatHistoryUpdate
import unnamed.ChatMessageInfoMapper
import unnamed.ChatMessageToMessageDOMapper
import unnamed.EmptyHistoryMarker
import unnamed.MessageDOToChatMessageMapper

internal open class ChatHistoryRepository(
    private val chatHistoryApiClient: ChatHistoryApiClient,
    private val chatHistoryStorage: ChatHistoryStorage,
    private val chatMessageInfoMapper: ChatMessageInfoMapper,
    private val messageDOToChatMessageMapper: MessageDOToChatMessageMapper,
    private val chatMessageToMessageDOMapper: ChatMessageToMessageDOMapper
) {

    /**
     * Lists of messages keyed by conversation id, held in memory; the map type lets different
     * threads read and replace entries.
     */
    private val messagesInTransit = ConcurrentHashMap<String, List<ChatMessage>>()

    fun fetchFromApi(
        conversationId: String,
        fromTimestamp: String,
        lastEditionTimestamp: String,
        direction: ChatHistoryDirectionData
    ): ApiResult<EmptyHistoryMarker, ChatHistoryUpdate> {
        // Asks for at most 80 messages, and any failure becomes EmptyHistoryMarker, so callers
        // cannot tell one kind of error from another.
        return chatHistoryApiClient.getHistory(
            fromTimestamp = fromTimestamp,
            lastEditionTimestamp = lastEditionTimestamp,
            direction = direction.asDTO(),
            limit = 80
        ).mapLeft {
            EmptyHistoryMarker
        }.onSuccess { conversationResult ->
            chatHistoryStorage.save(conversationId, lastEditionTimestamp = conversationResult.lastEditionTimestamp)
            // The edition timestamp is saved before the cache is cleared, so the new timestamp
            // stays stored even if removal fails; a failed removal is only logged.
            if (conversationResult.shouldInvalidateCache) {
                val invalidated = chatHistoryStorage.removeAllMessages(conversationId)
                if (invalidated) {
                    Logger.debug(
                        TAG,
                        "Chat history invalidated successfully for $conversationId"
                    )
                } else {
                    Logger.debug(
                        TAG,
                        "Chat history couldn't be invalidated for $conversationId"
                    )
                }
            }
        }.map { response ->
            ChatHistoryUpdate(
                messages = chatMessageInfoMapper.map(response.messages),
                hasMore = response.hasMore,
                shouldInvalidateCache = response.shouldInvalidateCache
            )
        }.onSuccess { chatHistoryUpdate ->
            chatHistoryUpdate.messages.apply {
                Logger.debug(
                    TAG,
                    "Going to store ${size} messages fetched from api on disk"
                )
                // This save runs after any invalidation, so a page that invalidates the cache
                // replaces the old messages instead of being wiped along with them.
                val messageDOS = chatMessageToMessageDOMapper.map(this).toMutableList()
                val saved = chatHistoryStorage.saveMessages(messageDOS)
                // Only the first mapped message's xmppTimestamp is used, and only after a
                // successful save; an empty page leaves the stored value as it was.
                if (saved) {
                    // Only moves the stored xmpp timestamp forward
                    messageDOS.firstOrNull()?.xmppTimestamp?.let { xmppTimestamp ->
                        chatHistoryStorage.saveLastXmppTimestamp(
                            conversationId = conversationId,
                            xmppTimestamp = xmppTimestamp
                        )
                    }
                }
            }
        }
    }

    fun getLastEditionTimestamp(conversationId: String) = chatHistoryStorage.getLastEditionTimestamp(conversationId)

    /**
     * Looks through every conversation's transit list and returns the first message with this id,
     * then falls back to storage; the result is null if neither has it.
     */
    fun fetchMessageById(messageId: String) =
        messagesInTransit.values.flatten().find {
            it.messageId == messageId
        } ?: chatHistoryStorage.fetchMessageById(messageId)?.let { messageDOToChatMessageMapper.map(it) }

    /**
     * If the conversation has no transit list, nothing happens and the confirmed message is not
     * saved. Every transit entry with the same messageId is dropped, not just one.
     */
    open fun replaceTemporalMessageWithMessageConfirmedFromServer(conversationId: String, confirmedMessage: ChatMessage) {
        messagesInTransit[conversationId]
            ?.toMutableList()
            ?.let { currentTransitMessages ->
                currentTransitMessages.removeAll { message -> message.messageId == confirmedMessage.messageId }
                messagesInTransit[conversationId] = currentTransitMessages
                saveMessage(confirmedMessage)
            }
    }

    /**
     * Wraps the single message in a list so it can use the batch save, and ignores whether that
     * save succeeded.
     */
    fun saveMessage(message: ChatMessage) {
        listOf(chatMessageToMessageDOMapper.map(message)).also { messagesDO ->
            chatHistoryStorage.saveMessages(messagesDO)
        }
    }

    /**
     * Storage finds the message by its conversation id together with its xmppTimestamp.
     */
    open fun updateDeliveryState(conversationId: String, xmppTimestamp: String, toDeliveryState: Byte) {
        chatHistoryStorage
            .updateDeliveryState(
                conversationId = conversationId,
                xmppTimestamp = xmppTimestamp,
                toDeliveryState = toDeliveryState
            )
    }

    private companion object {
        const val TAG = "ChatHistoryRepository"
    }
}
