/*
 * Turns a list of Direct Line activities into a single AssistantResponse wrapped in ApiResult.
 * Each activity first goes to the shared NotificationListener. Then all of them are folded in
 * order into one ConversationResponseBuilder, where later activities overwrite speak, text, cards
 * and intent and append to components. Attachments become image components, action groups or
 * cards, with channel data supplying adaptive-card custom data and the intent. Every failure,
 * including an empty list, comes back as ApiResult.Error rather than an exception.
 */
package com.elrefen.assistant.data.mapper

import com.elrefen.assistant.data.model.Action
import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantImage
import com.elrefen.assistant.data.model.AssistantResponse
import com.elrefen.assistant.data.model.AssistantResponseActions
import com.elrefen.assistant.data.model.AssistantResponseImage
import com.elrefen.assistant.data.model.cards.Card
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantServerError
import com.elrefen.commons.log.Logger
import com.elrefen.directline.model.Activity
import com.elrefen.directline.model.CardAction
import com.elrefen.directline.model.HeroCard
import com.elrefen.directline.model.KeyboardCard
import com.elrefen.directline.model.adaptivecard.AdaptiveCard
import com.elrefen.directline.model.channeldata.response.ResponseChannelData
import java.security.InvalidParameterException
import unnamed.AdaptiveCardToCardMapperAdapter
import unnamed.ApiResult
import unnamed.CardActionToAssistantActionMapper
import unnamed.ChannelDataIntentToAssistantIntentMapper
import unnamed.ConversationResponseBuilder

class ActivityToAssistantConversationResponseMapper(
    private val cardActionToAssistantActionMapper: CardActionToAssistantActionMapper,
    private val channelDataIntentToAssistantIntentMapper: ChannelDataIntentToAssistantIntentMapper,
    private val adaptiveCardToCardMapperAdapter: AdaptiveCardToCardMapperAdapter,
    private val channelDataDTOMapper: ChannelDataDtoMapper
) : AssistantMessagesMapper() {

    override fun map(
            activities: List<Activity>
    ): ApiResult<AssistantError, AssistantResponse> {
        // Because the empty-list exception is thrown inside this try, it takes the same path as
        // mapping errors: a log entry and an AssistantServerError result. A null contentUrl,
        // content of the wrong class and non-ResponseChannelData data for an adaptive card all end
        // here too.
        try {
            if (activities.isNotEmpty()) {
                return ApiResult.Success(mapActivities(activities))
            }
            else {
                throw InvalidParameterException("Activities can't be empty")
            }
        } catch (e: Exception) {
            Logger.e("ActivityToAssistantResponseMapper", "Error mapping to assistant response", e)
            return ApiResult.Error(AssistantError(AssistantServerError()))
        }
    }

    private fun mapActivities(activities: List<Activity>): AssistantConversationResponse {

        // onEach on a List runs over all activities before fold starts, so the listener sees the
        // whole batch even if mapping later throws.
        return activities.onEach { AssistantMessagesMapper.NotificationListener.onActivityReceived(it) }
                .fold(ConversationResponseBuilder(), { conversationResponseBuilder, activity ->
                    activity.speak?.let { conversationResponseBuilder.speak = it }

                    activity.text?.let { conversationResponseBuilder.text = it }

                    if (activity.attachments?.isNotEmpty() == true) {
                        // actions and cards start empty for each activity, so they gather only
                        // this activity's attachments.
                        val actions = mutableListOf<Action>()
                        var cards = mutableListOf<Card>()

                        activity.attachments.orEmpty().forEach {
                            // Attachments of any other content type are skipped.
                            when (it.contentType) {
                                "image/jpeg", "image/png" -> {
                                    val imageUrl = it.contentUrl!!
                                    conversationResponseBuilder.components += AssistantResponseImage(AssistantImage(imageUrl))
                                }
                                "application/vnd.microsoft.card.hero", "application/vnd.microsoft.card.keyboard" -> {
                                    // A title is taken only when the content is a HeroCard;
                                    // otherwise it stays null.
                                    val title = (it.content as? HeroCard)?.title
                                    val holdings = mutableListOf<Action>()

                                    when (it.contentType) {
                                        "application/vnd.microsoft.card.keyboard" -> holdings += getAssistantActions((it.content as KeyboardCard).buttons.orEmpty())
                                        "application/vnd.microsoft.card.hero" -> holdings += getAssistantActions((it.content as HeroCard).buttons.orEmpty())
                                    }

                                    actions.addAll(holdings)
                                    // Each hero or keyboard attachment adds a component holding a
                                    // copy of every action gathered so far in this activity. For
                                    // example, hero cards with 2 and then 3 buttons give
                                    // components of 2 and 5 actions.
                                    conversationResponseBuilder.components += AssistantResponseActions(actions.toMutableList(), title)
                                }
                                "application/vnd.microsoft.card.adaptive" -> {
                                    val card = (it.content as AdaptiveCard)
                                    // The cast throws when channel data is not
                                    // ResponseChannelData, which fails the whole map call.
                                    val customData = (channelDataDTOMapper.map(activity) as ResponseChannelData).customData

                                    cards.add(adaptiveCardToCardMapperAdapter.map(card, customData))
                                    // The builder's cards are replaced with this activity's list,
                                    // so a later activity with an adaptive card drops cards set by
                                    // earlier ones.
                                    conversationResponseBuilder.cards = cards
                                }
                            }
                        }
                    }

                    // Intent is set only when channel data carries an intentResult. A later
                    // activity's intent replaces an earlier one, and activities without one leave
                    // it unchanged.
                    val channelData = channelDataDTOMapper.map(activity)
                    if (channelData is ResponseChannelData && channelData.intentResult != null) {
                        conversationResponseBuilder.intent = channelDataIntentToAssistantIntentMapper.parseIntent(
                                (channelDataDTOMapper.map(activity) as ResponseChannelData).intentResult)
                    }

                    conversationResponseBuilder
                }).build()
    }

    /**
     * Maps each button in order through cardActionToAssistantActionMapper; an empty list yields an
     * empty list.
     */
    fun getAssistantActions(list: List<CardAction>): List<Action> {
        return list.map(cardActionToAssistantActionMapper::map)
    }
}
