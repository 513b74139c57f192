/*
 * Builds the chat bar data for a support conversation and stores it, with a can-send flag, as the
 * chat binding of a MenuModel. The mode comes from the support chat config and the conversation
 * state. The config is fetched lazily on first use and then reused for the life of the factory.
 */
package com.elrefen.messenger.support.chat.ui.model

import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarResources
import unnamed.ChatBinding
import unnamed.ChatSettings
import unnamed.MenuModel
import unnamed.Optional
import unnamed.StateProvider
import unnamed.SupportChatConfig
import unnamed.SupportChatConfigProvider
import unnamed.SupportConversationRepository
import unnamed.SupportConversationState
import unnamed.SupportStrings

class SupportConversationPresentationModelFactory(
        val conversationRepository: SupportConversationRepository,
        val chatBarResources: ChatBarResources,
        private val supportChatConfigProvider: SupportChatConfigProvider,
        private val chatSettings: ChatSettings,
        private val stateProvider: StateProvider
) {

    private val supportChatConfigLazy = lazy { supportChatConfigProvider.getSupportChatConfig() }

    fun getSupportChatConfig(): SupportChatConfig {
        return supportChatConfigLazy.value
    }

    fun populateChatBar(menuModel: MenuModel, supportConversationState: SupportConversationState) {
        // Sending is blocked only when the bot is off and the conversation has not started. For
        // example, botEnabled false with NotStarted gives false, and every other combination gives
        // true.
        val canSendMessages = getSupportChatConfig().botEnabled || supportConversationState !is SupportConversationState.NotStarted
        // Branches are checked in order. Bot mode wins for a not-started conversation with the bot
        // on, and queue position 0 picks the waiting mode without time. Every remaining state,
        // including NotStarted with the bot off, falls to agent text mode.
        val input = when {
            getSupportChatConfig().botEnabled &&
                    supportConversationState is SupportConversationState.NotStarted -> {
                ChatBarData(ChatBarData.ActionsBarMode.BOT).apply {
                    queueMessage = Optional.of(chatBarResources.resourceProvider.strings.getString(SupportStrings.QUEUE_MESSAGE).orEmpty())
                }
            }
            supportConversationState is SupportConversationState.WaitingForAgent ->
                if (supportConversationState.queuePosition == 0) {
                    ChatBarData(ChatBarData.ActionsBarMode.WAITING_AGENT_WITHOUT_TIME)
                } else {
                    ChatBarData(ChatBarData.ActionsBarMode.WAITING_AGENT)
                }
            else -> {
                ChatBarData(ChatBarData.ActionsBarMode.AGENT_TEXT_MODE).apply {
                    queueMessage = Optional.of(chatBarResources.resourceProvider.strings.getString(SupportStrings.QUEUE_MESSAGE).orEmpty())
                }
            }
        }
        menuModel.chatBinding = Optional.of(ChatBinding(input, canSendMessages, null))
    }
}
