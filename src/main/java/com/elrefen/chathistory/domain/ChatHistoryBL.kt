/*
 * Holds the chat history business logic: it reads from ChatHistoryRepository and
 * ChatHistoryBlCache and reports each outcome as a ChatHistoryBlUpdate on the shared updates
 * subject. Newer history arrives in pages, and handleFetchResult fetches each next page and hands
 * it back to the calling success handler until an update is final, has no more pages, or a fetch
 * fails. Older history is taken from local storage first and comes from the API only when the disk
 * yields nothing.
 */
package com.elrefen.chathistory.domain

import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.chathistory.data.repository.ChatHistoryDirectionData
import com.elrefen.chathistory.data.repository.ChatHistoryRepository
import com.elrefen.commons.log.Logger
import java.sql.SQLException
import java.util.TreeSet
import unnamed.ApiResult
import unnamed.ChatFeatures
import unnamed.ChatHistoryBlCache
import unnamed.ChatHistoryBlUpdate
import unnamed.ChatHistoryError
import unnamed.ChatHistoryUpdate
import unnamed.ErrorLogger
import unnamed.FailureChecks
import unnamed.SupportChatConversationRepository
import unnamed.UpdatesSubject
import unnamed.UpdatesSubjectBuilder

open class ChatHistoryBL(
        val supportChatConversationRepository: SupportChatConversationRepository,
        val chatHistoryRepository: ChatHistoryRepository,
        val chatHistoryBlCache: ChatHistoryBlCache) {

    /**
     * One stream shared with GetOlderChatHistory, SaveMessage and SaveMessageAsMessageInTransit,
     * which emit on it directly; subscribers tell events apart by ChatHistoryBlUpdateType.
     */
    val updates: UpdatesSubject<ChatHistoryBlUpdate> = UpdatesSubjectBuilder<ChatHistoryBlUpdate>()
        .build()

    /**
     * Puts cached messages ahead of the given history and collects both into a TreeSet, so the
     * result is sorted by xmppTimestamp and any two messages that compare equal keep only the
     * first one added, the cached copy. Example: cached [A at t1] and history [A2 at t1, B at t2]
     * give [A, B].
     */
    fun mergeWithCachedMessages(conversationId: String, history: List<ChatMessage>): List<ChatMessage> {
        val cachedHistory = chatHistoryBlCache.getMessages(conversationId)
        val messages = cachedHistory + history
        return messages.toCollection(TreeSet<ChatMessage>(
                MessageTimestampComparator()
        )).toList()
    }

    /**
     * Ordering is whatever FailureChecks.compare returns for the two xmppTimestamp values; a
     * result of 0 makes the TreeSet treat both messages as one.
     */
    private class MessageTimestampComparator : Comparator<ChatMessage> {
        override fun compare(a: ChatMessage, b: ChatMessage): Int {
            return FailureChecks.compare(a.xmppTimestamp, b.xmppTimestamp)
        }
    }

    /**
     * Requests the API with no starting point in the OLDER direction; a success goes through
     * handleNewerMessages, so it emits the same update types as a newer-page fetch, and a failure
     * is only logged.
     */
    fun loadOlderMessages(conversationId: String) {
        when (val chatHistoryResult = chatHistoryRepository.fetchFromApi(
            conversationId,
            startingWith = null,
            chatHistoryRepository.getLastEditionTimestamp(conversationId),
            ChatHistoryDirectionData.OLDER
        )) {
            is ApiResult.Failure -> ErrorLogger.logError("error fetching history for a conversation with no previous history -> ", conversationId, TAG)
            is ApiResult.Success -> handleNewerMessages(conversationId, chatHistoryResult.value)
        }
    }

    /**
     * Keeps cached messages whose xmppTimestamp is at or before to (a string comparison), then
     * sets deliveryState in place on those message objects. Example: with to = t2, messages at t1
     * and t2 are marked and one at t3 is not.
     */
    fun markMessagesWithStatus(conversationId: String, to: String, deliveryState: Byte): List<ChatMessage> {
        val cachedMessages = chatHistoryBlCache.getMessages(conversationId).filter {
            it.xmppTimestamp <= to
        }.filterNot {
            // Own messages with delivery state -2 are left out
            it.isFromMe && it.deliveryState == (-2).toByte()
        }
        return cachedMessages.map {
            it.apply { this.deliveryState = deliveryState }
        }
    }

    /**
     * Asks the API for messages after the newest stored timestamp; handleFetchResult calls this
     * again for every further page.
     */
    fun fetchNewerMessages(conversationId: String): ApiResult<ChatHistoryError, ChatHistoryUpdate> {
        return chatHistoryRepository.fetchFromApi(
            conversationId,
            chatHistoryRepository.chatHistoryStorage.getNewestTimestamp(conversationId),
            chatHistoryRepository.getLastEditionTimestamp(conversationId),
            ChatHistoryDirectionData.NEWER
        )
    }

    /**
     * Disk is tried first; a null (SQL error) or empty result falls back to the API with the same
     * beforeTimestamp, otherwise the disk rows are mapped to ChatMessage and returned as a success
     * without a network call.
     */
    fun fetchOlderMessages(conversationId: String, beforeTimestamp: String?): ApiResult<ChatHistoryError, ChatHistoryUpdate> {
        val fromDisk = getOlderMessagesFromDisk(conversationId, beforeTimestamp)
        return if (fromDisk.isNullOrEmpty()) {
            chatHistoryRepository.fetchFromApi(
                conversationId,
                beforeTimestamp,
                chatHistoryRepository.getLastEditionTimestamp(conversationId),
                ChatHistoryDirectionData.OLDER
            )
        } else {
            ApiResult.Success(ChatHistoryUpdate(chatHistoryRepository.messageDOToChatMessageMapper.map(fromDisk).toList()))
        }
    }

    private fun getOlderMessagesFromDisk(conversationId: String, beforeTimestamp: String?) =
        try {
            (if (beforeTimestamp == null) {
                // No bound given: the 80 rows with the highest xmppTimestamp, newest first.
                chatHistoryRepository.chatHistoryStorage.dao.queryBuilder().let { builder ->
                    builder.limit(80L).orderBy("xmppTimestamp", false).query()
                }
            } else {
                // Only rows strictly older than beforeTimestamp, still at most 80 and newest
                // first.
                chatHistoryRepository.chatHistoryStorage.dao.queryBuilder().let { builder ->
                    builder.limit(80L).orderBy("xmppTimestamp", false).where().lt("xmppTimestamp", beforeTimestamp).query()
                }
            }).also { fetched ->
                Logger.debug("ChatHistoryStorage", "Fetched ${fetched.size} disk messages for $conversationId from $beforeTimestamp -> $fetched")
            }
        } catch (e: SQLException) {
            // The SQLException is swallowed and becomes null, which fetchOlderMessages treats like
            // an empty disk result.
            Logger.error("ChatHistoryStorage", "Error fetching older disk messages for $conversationId from $beforeTimestamp -> ${e.message}")
            null
        }

    fun handleNewerMessages(conversationId: String, chatHistoryUpdate: ChatHistoryUpdate) {
        // isFinal is checked before hasMore, so a final update clears the cache entry even if it
        // also reports more pages.
        if (chatHistoryUpdate.isFinal) {
            finishLoadingNewerMessages(conversationId, chatHistoryUpdate.messages)
        } else if (!chatHistoryUpdate.hasMore) {
            updates.onNext(ChatHistoryBlUpdate(conversationId, chatHistoryUpdate.messages, ChatHistoryBlUpdateType.FINISHED_LOADING_NEWER_MESSAGES))
        } else {
            val messages = chatHistoryUpdate.messages
            // With more pages pending, a connected support conversation makes this report loading
            // as finished; without one it reports NEW_MESSAGES_LOADED.
            val connectedSupportChat = supportChatConversationRepository.conversations().find(ChatFeatures.CONNECTED)
            connectedSupportChat.ifPresentOrElse({
                updates.onNext(ChatHistoryBlUpdate(conversationId, messages, ChatHistoryBlUpdateType.FINISHED_LOADING_NEWER_MESSAGES))
            }, {
                updates.onNext(ChatHistoryBlUpdate(conversationId, messages, ChatHistoryBlUpdateType.NEW_MESSAGES_LOADED))
            })
        }
    }

    /**
     * Same paging as onFetchNewerSuccess but with the after-reconnection update types; passing
     * itself as onNextPage keeps those types for every later page.
     */
    fun onFetchNewerAfterReconnectionSuccess(conversationId: String, chatHistoryUpdate: ChatHistoryUpdate) {
        handleFetchResult(
            conversationId,
            chatHistoryUpdate,
            onMessagesLoaded = { id, messages ->
                updates.onNext(ChatHistoryBlUpdate(id, messages, ChatHistoryBlUpdateType.NEW_MESSAGES_LOADED_AFTER_RECONNECTION))
            },
            onFinished = { id, messages ->
                updates.onNext(ChatHistoryBlUpdate(id, messages, ChatHistoryBlUpdateType.FINISHED_LOADING_NEWER_MESSAGES_AFTER_RECONNECTION))
            },
            onNextPage = ::onFetchNewerAfterReconnectionSuccess
        )
    }

    fun logFetchNewerError(conversationId: String) {
        ErrorLogger.logError("Error fetching newer chat history for ", conversationId, TAG)
    }

    fun onFetchNewerSuccess(conversationId: String, chatHistoryUpdate: ChatHistoryUpdate) {
        handleFetchResult(
            conversationId,
            chatHistoryUpdate,
            onMessagesLoaded = { id, messages ->
                updates.onNext(ChatHistoryBlUpdate(id, messages, ChatHistoryBlUpdateType.NEW_MESSAGES_LOADED))
            },
            onFinished = { id, messages ->
                updates.onNext(ChatHistoryBlUpdate(id, messages, ChatHistoryBlUpdateType.FINISHED_LOADING_NEWER_MESSAGES))
            },
            onNextPage = ::onFetchNewerSuccess
        )
    }

    /**
     * When hasMore is true it reports the page, fetches the next page on the current thread and
     * recurses through onNextPage, so the call stack grows by one level per page. It stops on a
     * final update, a page without more, or a failed fetch, which is only logged and emits nothing
     * further.
     */
    fun handleFetchResult(
        conversationId: String,
        chatHistoryUpdate: ChatHistoryUpdate,
        onMessagesLoaded: (String, List<ChatMessage>) -> Unit,
        onFinished: (String, List<ChatMessage>) -> Unit,
        onNextPage: (String, ChatHistoryUpdate) -> Unit
    ) {
        if (chatHistoryUpdate.isFinal) {
            finishLoadingNewerMessages(conversationId, chatHistoryUpdate.messages)
        } else if (!chatHistoryUpdate.hasMore) {
            onFinished(conversationId, chatHistoryUpdate.messages)
        } else {
            onMessagesLoaded(conversationId, chatHistoryUpdate.messages)
            when (val result = fetchNewerMessages(conversationId)) {
                is ApiResult.Failure -> logFetchNewerError(conversationId)
                is ApiResult.Success -> onNextPage(conversationId, result.value)
            }
        }
    }

    /**
     * Runs for every final update from both paging paths and from handleNewerMessages; the
     * conversation's cache entry is dropped before subscribers hear of the finish.
     */
    fun finishLoadingNewerMessages(conversationId: String, messages: List<ChatMessage>) {
        val cachedChatMessages = chatHistoryBlCache.messagesByConversation.remove(conversationId)
        updates.onNext(ChatHistoryBlUpdate(conversationId, messages, ChatHistoryBlUpdateType.FINISHED_LOADING_NEWER_MESSAGES))
    }

    /**
     * Saves before emitting, so a throw from saveMessage stops the UPDATED_MESSAGE event; this
     * runs on the caller's thread, unlike the DISK jobs in SaveMessage.
     */
    open fun updateMessage(conversationId: String, message: ChatMessage) {
        chatHistoryRepository.saveMessage(message)
        updates.onNext(ChatHistoryBlUpdate(conversationId, listOf(message), ChatHistoryBlUpdateType.UPDATED_MESSAGE))
    }

    companion object {
        private const val TAG = "ChatHistoryBL"
    }
}
