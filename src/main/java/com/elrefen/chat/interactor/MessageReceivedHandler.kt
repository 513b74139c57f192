package com.elrefen.chat.interactor

import android.util.Log
import com.squareup.moshi.Types
import com.elrefen.chat.conversation.AuthorType
import com.elrefen.chat.data.CouldNotCreateConversationException
import com.elrefen.chat.data.domain.MessageType
import com.elrefen.chat.data.domain.RichMediaChunkDTO
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.chathistory.domain.SaveMessage
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.core.services.ConnectionMonitor
import java.util.Collections
import kotlin.math.min
import unnamed.Author
import unnamed.AuthorTypeFactory
import unnamed.ChatApi
import unnamed.ChatConfiguration
import unnamed.ChatEvent
import unnamed.ChatMessageNotificationSender
import unnamed.ChatUtils
import unnamed.ClearChatNotifications
import unnamed.Conversation
import unnamed.ConversationCreationRequest
import unnamed.ConversationDataProvider
import unnamed.FailureChecks
import unnamed.InstanceProvider
import unnamed.JsonConverter
import unnamed.Optional
import unnamed.ReceivedMessage
import unnamed.SendChatEvent
import unnamed.TimeProvider
import unnamed.UnreadMessagesCountListener

open class MessageReceivedHandler(
    private val configurationProvider: InstanceProvider<ChatConfiguration>,
    private val conversationDataProvider: ConversationDataProvider,
    private val chatUtils: ChatUtils,
    private val timeProvider: TimeProvider,
    private val authorTypeFactory: AuthorTypeFactory,
    private val chatApi: ChatApi,
    private val connectionMonitor: ConnectionMonitor,
    private val saveMessage: SaveMessage,
    private val chatMessageNotificationSender: ChatMessageNotificationSender,
    private val sendChatEvent: SendChatEvent,
    private val unreadMessagesCountListener: UnreadMessagesCountListener,
    private val clearChatNotifications: ClearChatNotifications,
    private val json: JsonConverter) {

    open fun handle(message: ReceivedMessage) {
        Logger.debug(TAG, "Handling message $message")

        val body = message.body.substring(0, min(message.body.length, configurationProvider.get().maxMessageLength()))
        if (message.type == MessageType.ERROR) {
            val conversationOptional = conversationDataProvider.getConversation()
            if (conversationOptional.isPresent()) {
                val conversation = conversationOptional.get()
                val messageId = message.messageId
                var errorMessage: ChatMessage? = null
                synchronized(conversation) {
                    if (messageId != null) {
                        for (candidate in conversation.messages) {
                            if (messageId == candidate.id) {
                                errorMessage = candidate
                                break
                            }
                        }
                    }
                }
                errorMessage?.let { it.deliveryState = -3 } ?: Logger.warn(TAG, "Error received but no message found for messageId = ${message.messageId}")
            } else {
                Logger.warn(TAG, "Error received but no conversation found for ${message.from}")
            }
        } else if (body.isEmpty() && message.richMediaChunks.isEmpty()) {
            Logger.warn(TAG, "Empty message received")
        } else {
            var conversation: Conversation? = null
            var isConversationAvailable = conversationDataProvider.hasConversation()
            if (isConversationAvailable) {
                conversation = conversationDataProvider.getConversation().orElse(null)
            }

            val senderId = message.from
            Logger.debug(TAG, "Conversation $senderId exists? $isConversationAvailable")

            if (conversation == null) {
                val createParams = ConversationCreationRequest(message.from).apply {
                    options = configurationProvider.get().conversationOptions()
                }

                conversation = try {
                    conversationDataProvider.createConversation(createParams).also {
                        isConversationAvailable = false
                        Logger.debug(TAG, "Conversation created with id ${it.conversationId} and jid ${it.jid}")
                    }
                } catch (e: CouldNotCreateConversationException) {
                    Logger.error(TAG, "Could not create conversation for $createParams", e)
                    return
                }
            }

            conversation ?: return

            val serverResetConversation = message.resetConversation
            val messageId = message.messageId ?: chatUtils.generateMessageId()
            val timestamp = message.timestamp ?: timeProvider.currentTimeMillis().toString()

            fun findAuthorType(): AuthorType {
                val typeFromServerMessage = AuthorType.fromStringOrNull(message.authorType)
                if (senderId == null) return AuthorType.SUPPORT_AGENT
                if (typeFromServerMessage != null) return typeFromServerMessage
                if (senderId.value.startsWith("0@")) return AuthorType.COMMS
                return AuthorType.SUPPORT_AGENT
            }

            val chatMessage = FailureChecks.createChatMessage(
                Author(message.authorId, findAuthorType(), Optional.EMPTY),
                serverResetConversation,
                body,
                json.toJson(message.richMediaChunks, Types.newParameterizedType(MutableList::class.java, RichMediaChunkDTO::class.java)),
                timestamp, messageId
            ).apply {
                // Raw delivery state codes stored on the message
                deliveryState = when (message.type) {
                    MessageType.NOTHING -> 0
                    MessageType.CHAT -> 1
                    MessageType.ERROR -> -4
                }.toByte()
            }

            val shouldNotify = !message.isSilent && !serverResetConversation
            if (conversation.messages.isEmpty()) {
                val isConnected = connectionMonitor.isConnected()
                if (conversationDataProvider.hasConversation() && isConnected) {
                    if (conversation.canFetchHistory()) {
                        chatApi.fetchHistory(conversation.conversationId, conversation.getHistoryCursor())
                    }
                } else {
                    Logger.warn(TAG, "Attemting to fetch history when not connected for ${conversation.conversationId}")
                }
            }

            Logger.debug(TAG, "Add message `${chatMessage.body}` to conversation ${conversation.conversationId} from ${chatMessage.author}")
            Log.d("Conversation", "adding body " + chatMessage.body + ", author " + chatMessage.author)
            conversation.addMessages(Collections.singletonList(chatMessage))
            val uuId = conversation.conversationId.toString()
            saveMessage.saveMessage(chatMessage, uuId).always { _, _, _ ->
                if (serverResetConversation) {
                    conversation.unreadCount = 0
                    conversation.notifyChanged()
                    clearChatNotifications.execute()
                    unreadMessagesCountListener.onReset()
                }

                if (shouldNotify && !conversationDataProvider.isConversationOpen(conversation.conversationId)) {
                    val targetConversationId = conversation.conversationId
                    chatMessageNotificationSender.send(targetConversationId)
                    sendChatEvent.execute(ChatEvent.MessageNotified)
                } else if (isConversationAvailable) {
                    sendChatEvent.execute(ChatEvent.MessageReceived)
                }

                if (chatMessage.isDisplayable()) {
                    unreadMessagesCountListener.onNewUnreadMessage()
                }
            }
        }
    }

    companion object {
        private const val TAG = "MessageReceivedHandler"
    }
}
