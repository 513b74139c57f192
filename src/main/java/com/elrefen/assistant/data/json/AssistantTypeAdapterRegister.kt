/*
 * Configures a Moshi builder to read and write the assistant's model hierarchies, mostly by
 * choosing a concrete class from a string label in each JSON object. register adds one
 * PolymorphicJsonAdapterFactory per base type, each mapping values of a label field such as "type"
 * or "screen" to subclasses. It also adds exact-type adapters for the state singletons and the
 * error classes, plus several standalone adapter objects. The polymorphic factories fetch each
 * subtype's adapter from the finished Moshi, so these exact-type registrations decide how those
 * subtypes are built. register must run on the builder before build() for any of this to take
 * effect.
 */
package com.elrefen.assistant.data.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.elrefen.assistant.data.model.AssistantIntent
import com.elrefen.assistant.data.model.AssistantIntentHandover
import com.elrefen.assistant.data.model.AssistantIntentUnknown
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.AssistantResponseActions
import com.elrefen.assistant.data.model.AssistantResponseComponent
import com.elrefen.assistant.data.model.AssistantResponseCompositeCard
import com.elrefen.assistant.data.model.AssistantResponseImage
import com.elrefen.assistant.data.model.AssistantStateData
import com.elrefen.assistant.data.model.ConversationInitialStateData
import com.elrefen.assistant.data.model.ErrorStateData
import com.elrefen.assistant.data.model.FAQRequest
import com.elrefen.assistant.data.model.GetDiscoverabilityElementsRequest
import com.elrefen.assistant.data.model.GetPreSuggestionsRequest
import com.elrefen.assistant.data.model.ImBackAssistantRequest
import com.elrefen.assistant.data.model.MessageRequest
import com.elrefen.assistant.data.model.OOTSRequest
import com.elrefen.assistant.data.model.OpenUrlAssistantRequest
import com.elrefen.assistant.data.model.PostBackAssistantRequest
import com.elrefen.assistant.data.model.ShowingResponseStateData
import com.elrefen.assistant.data.model.cards.AllowanceAccountV2Circular
import com.elrefen.assistant.data.model.cards.AllowanceBar
import com.elrefen.assistant.data.model.cards.CardAction
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl
import com.elrefen.assistant.data.model.cards.CardActionSubmit
import com.elrefen.assistant.data.model.cards.CardColumn
import com.elrefen.assistant.data.model.cards.CardColumnSet
import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardContainer
import com.elrefen.assistant.data.model.cards.CardFact
import com.elrefen.assistant.data.model.cards.CardFactSet
import com.elrefen.assistant.data.model.cards.CardGraph
import com.elrefen.assistant.data.model.cards.CardGraphContainer
import com.elrefen.assistant.data.model.cards.CardImage
import com.elrefen.assistant.data.model.cards.CardImageSet
import com.elrefen.assistant.data.model.cards.CardText
import com.elrefen.assistant.data.model.cards.CardUnknown
import com.elrefen.assistant.data.model.cards.Graph
import com.elrefen.assistant.data.model.cards.RemainingAccountV2Circular
import com.elrefen.assistant.data.model.cards.RemainingBar
import com.elrefen.assistant.data.model.cards.RemainingCircular
import com.elrefen.assistant.data.model.cards.UnknownGraph
import com.elrefen.assistant.data.model.exceptions.AssistantErrorBase
import com.elrefen.assistant.data.model.exceptions.AssistantGenericError
import com.elrefen.assistant.data.model.exceptions.AssistantGenericS2TError
import com.elrefen.assistant.data.model.exceptions.AssistantInsufficientPermissionsError
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidAuraIdError
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidTokenError
import com.elrefen.assistant.data.model.exceptions.AssistantNoMatchS2TError
import com.elrefen.assistant.data.model.exceptions.AssistantNoNetworkError
import com.elrefen.assistant.data.model.exceptions.AssistantNotS2TAvailableError
import com.elrefen.assistant.data.model.exceptions.AssistantResourcesError
import com.elrefen.assistant.data.model.exceptions.AssistantResponseTimeout
import com.elrefen.assistant.data.model.exceptions.AssistantServerError
import com.elrefen.assistant.data.model.exceptions.DiscoverabilityGenericError
import com.elrefen.assistant.data.model.exceptions.DiscoverabilityNoNetworkError
import com.elrefen.assistant.data.model.exceptions.HandoverAssistantError
import com.elrefen.assistant.data.model.exceptions.ListeningNoNetworkError
import com.elrefen.directline.model.adaptivecard.AdaptiveCardAction
import com.elrefen.directline.model.adaptivecard.AdaptiveCardColumnSet
import com.elrefen.directline.model.adaptivecard.AdaptiveCardContainer
import com.elrefen.directline.model.adaptivecard.AdaptiveCardElement
import com.elrefen.directline.model.adaptivecard.AdaptiveCardFactSet
import com.elrefen.directline.model.adaptivecard.AdaptiveCardImageElement
import com.elrefen.directline.model.adaptivecard.AdaptiveCardImageSet
import com.elrefen.directline.model.adaptivecard.AdaptiveCardOpenUrlAction
import com.elrefen.directline.model.adaptivecard.AdaptiveCardShowCardAction
import com.elrefen.directline.model.adaptivecard.AdaptiveCardSubmitAction
import com.elrefen.directline.model.adaptivecard.AdaptiveCardTextBlockElement
import com.elrefen.directline.model.channeldata.request.SuggestionAuraCommand
import unnamed.AttachmentAdapter
import unnamed.AttachmentContentAdapter
import unnamed.AudioAdapter
import unnamed.AuraCommand
import unnamed.AuraIntentAnonymousAdapter
import unnamed.BackgroundAudioAdapter
import unnamed.DiscoverabilityStateData
import unnamed.FallbackStateData
import unnamed.ListeningStateData
import unnamed.ProviderAdapter
import unnamed.ThinkingStateData
import unnamed.WritingStateData

/**
 * Holds no state: register only adds to the builder it is given, and Moshi consults added adapters
 * in the order they were added, ahead of its built-in ones. Calling register twice on one builder
 * appends every entry again, and the earlier copies keep winning. Error labels come from
 * toString() on AssistantExceptionType constants, so changing that output changes the JSON that is
 * accepted. AssistantGenericError and AssistantInvalidAuraIdError have labels but no
 * ProviderAdapter registration here, so their adapter comes from whatever else the builder or
 * Moshi supplies.
 */
@Suppress("LongMethod")
object AssistantTypeAdapterRegister {
    /**
     * Each factory reads the label field of an incoming object, matches its string exactly and
     * case-sensitively, and passes the whole object to that subtype's adapter. For example,
     * {"type":"REMAINING_CIRCULAR"} under Graph becomes RemainingCircular, while {"type":"PIE"}
     * yields the UnknownGraph given to withDefaultValue. That default is one instance, created
     * here and returned for every unmatched label. A default covers only an unrecognised label, so
     * an object with no label field still fails with JsonDataException. Factories without a
     * default, such as those for AuraCommand and AssistantErrorBase, reject unknown labels the
     * same way. Writing a value whose class is not a listed subtype, including a default instance,
     * throws IllegalArgumentException.
     */
    fun register(builder: Moshi.Builder) {
        // Graph Adapters
        builder.add(
            PolymorphicJsonAdapterFactory
                .of(Graph::class.java, "type")
                .withSubtype(AllowanceBar::class.java, "ALLOWANCE")
                .withSubtype(RemainingBar::class.java, "REMAINING")
                .withSubtype(RemainingCircular::class.java, "REMAINING_CIRCULAR")
                .withSubtype(AllowanceAccountV2Circular::class.java, "ALLOWANCE_ACCOUNT_V2_CIRCULAR")
                .withSubtype(RemainingAccountV2Circular::class.java, "REMAINING_ACCOUNT_V2_CIRCULAR")
                .withDefaultValue(UnknownGraph())
        )

        // Card Adapters
        builder.add(
            PolymorphicJsonAdapterFactory.of(CardComponent::class.java, "type")
                .withSubtype(CardColumn::class.java, "Column")
                .withSubtype(CardColumnSet::class.java, "ColumnSet")
                .withSubtype(CardText::class.java, "Text")
                .withSubtype(CardFact::class.java, "Fact")
                .withSubtype(CardFactSet::class.java, "FactSet")
                .withSubtype(CardImage::class.java, "Image")
                .withSubtype(CardImageSet::class.java, "ImageSet")
                .withSubtype(CardContainer::class.java, "Container")
                .withSubtype(CardGraphContainer::class.java, "GraphContainer")
                .withSubtype(CardGraph::class.java, "Graph")
                .withDefaultValue(CardUnknown())
        )

        // Unlike the CardComponent factory above, this one has no default. A card action labelled
        // anything other than "Action.Submit" or "Action.OpenUrl" aborts the whole parse with
        // JsonDataException instead of falling back. For example, "Action.ShowCard", which the
        // AdaptiveCardAction factory below accepts, fails here. The same two labels appear in both
        // factories, but each factory matches only its own base type, so the card model and the
        // directline model never share these adapters.
        builder.add(
            PolymorphicJsonAdapterFactory.of(CardAction::class.java, "type")
                .withSubtype(CardActionSubmit::class.java, "Action.Submit")
                .withSubtype(CardActionOpenUrl::class.java, "Action.OpenUrl")
        )

        // Singleton state Adapters
        builder.add(DiscoverabilityStateData::class.java, ProviderAdapter { DiscoverabilityStateData })
            .add(ListeningStateData::class.java, ProviderAdapter { ListeningStateData })
            .add(WritingStateData::class.java, ProviderAdapter { WritingStateData })
            .add(ThinkingStateData::class.java, ProviderAdapter { ThinkingStateData })
            .add(FallbackStateData::class.java, ProviderAdapter { FallbackStateData })

        // AssistantState Adapters
        builder.add(
            PolymorphicJsonAdapterFactory.of(AssistantStateData::class.java, "type")
                .withSubtype(DiscoverabilityStateData::class.java, "discoverability")
                .withSubtype(ConversationInitialStateData::class.java, "conversation_initial")
                .withSubtype(ListeningStateData::class.java, "listening")
                .withSubtype(WritingStateData::class.java, "writing")
                .withSubtype(ThinkingStateData::class.java, "thinking")
                .withSubtype(ShowingResponseStateData::class.java, "showing_response")
                .withSubtype(ErrorStateData::class.java, "error")
                .withDefaultValue(FallbackStateData)
        )

        // Response Component Adapter
        builder.add(
            PolymorphicJsonAdapterFactory.of(AssistantResponseComponent::class.java, "type")
                .withSubtype(AssistantResponseActions::class.java, "ACTIONS")
                .withSubtype(AssistantResponseCompositeCard::class.java, "COMPOSITE_CARD")
                .withSubtype(AssistantResponseImage::class.java, "IMAGE")
                .withDefaultValue(AssistantResponseComponent())
        )

        // Send Action Adapter
        builder.add(
            PolymorphicJsonAdapterFactory.of(AssistantRequest::class.java, "type")
                .withSubtype(ImBackAssistantRequest::class.java, "IMBACK")
                .withSubtype(PostBackAssistantRequest::class.java, "POSTBACK")
                .withSubtype(OpenUrlAssistantRequest::class.java, "OPENURL")
                .withSubtype(GetDiscoverabilityElementsRequest::class.java, "ALFRED")
                .withSubtype(GetPreSuggestionsRequest::class.java, "PRESUGGESTIONS")
                .withSubtype(MessageRequest::class.java, "MESSAGE")
                .withSubtype(OOTSRequest::class.java, "OOTS")
                .withSubtype(FAQRequest::class.java, "FAQ")
                .withDefaultValue(MessageRequest())
        )

        // AssistantIntent
        builder.add(
            PolymorphicJsonAdapterFactory.of(AssistantIntent::class.java, "screen")
                .withSubtype(AssistantIntentHandover::class.java, "SUPPORT")
                .withDefaultValue(AssistantIntentUnknown())
        )
            // Background Audio Adapter
            .add(BackgroundAudioAdapter())
            // AuraIntent Anonymous Adapter
            .add(AuraIntentAnonymousAdapter())
            // Attachment Adapters
            .add(AttachmentAdapter())
            .add(AttachmentContentAdapter())
            // AdapativeCardAction Adapters
            .add(
                PolymorphicJsonAdapterFactory
                    .of(AdaptiveCardAction::class.java, "type")
                    .withSubtype(AdaptiveCardOpenUrlAction::class.java, "Action.OpenUrl")
                    .withSubtype(AdaptiveCardSubmitAction::class.java, "Action.Submit")
                    .withSubtype(AdaptiveCardShowCardAction::class.java, "Action.ShowCard")
                    .withDefaultValue(AdaptiveCardAction(""))
            )
            // AdapativeCardElement Adapters
            .add(
                PolymorphicJsonAdapterFactory
                    .of(AdaptiveCardElement::class.java, "type")
                    .withSubtype(AdaptiveCardColumnSet::class.java, "ColumnSet")
                    .withSubtype(AdaptiveCardContainer::class.java, "Container")
                    .withSubtype(AdaptiveCardFactSet::class.java, "FactSet")
                    .withSubtype(AdaptiveCardImageElement::class.java, "Image")
                    .withSubtype(AdaptiveCardImageSet::class.java, "ImageSet")
                    .withSubtype(AdaptiveCardTextBlockElement::class.java, "TextBlock")
                    .withDefaultValue(AdaptiveCardElement(""))
            )
            // AuraCommand
            .add(
                PolymorphicJsonAdapterFactory
                    .of(AuraCommand::class.java, "type")
                    .withSubtype(SuggestionAuraCommand::class.java, "suggestion")
            )
            // Assistant Errors
            .add(
                AssistantGenericS2TError::class.java,
                ProviderAdapter { AssistantGenericS2TError() })
            .add(
                AssistantInsufficientPermissionsError::class.java,
                ProviderAdapter { AssistantInsufficientPermissionsError() }
            )
            .add(
                AssistantInvalidTokenError::class.java,
                ProviderAdapter { AssistantInvalidTokenError() }
            )
            .add(
                AssistantNoMatchS2TError::class.java,
                ProviderAdapter { AssistantNoMatchS2TError() }
            )
            .add(
                AssistantNoNetworkError::class.java,
                ProviderAdapter { AssistantNoNetworkError() }
            )
            .add(
                AssistantNotS2TAvailableError::class.java,
                ProviderAdapter { AssistantNotS2TAvailableError() }
            )
            .add(
                AssistantResourcesError::class.java,
                ProviderAdapter { AssistantResourcesError() }
            )
            .add(
                AssistantResponseTimeout::class.java,
                ProviderAdapter { AssistantResponseTimeout() }
            )
            .add(
                AssistantServerError::class.java,
                ProviderAdapter { AssistantServerError() }
            )
            .add(
                DiscoverabilityGenericError::class.java,
                ProviderAdapter { DiscoverabilityGenericError() }
            )
            .add(
                DiscoverabilityNoNetworkError::class.java,
                ProviderAdapter { DiscoverabilityNoNetworkError() }
            )
            .add(
                HandoverAssistantError::class.java,
                ProviderAdapter { HandoverAssistantError() }
            )
            .add(
                ListeningNoNetworkError::class.java,
                ProviderAdapter { ListeningNoNetworkError() }
            )

        // AssistantErrorBase
        builder.add(
            PolymorphicJsonAdapterFactory
                .of(AssistantErrorBase::class.java, "type")
                .withSubtype(
                    AssistantGenericError::class.java,
                    AssistantErrorBase.AssistantExceptionType.Generic.toString()
                )
                .withSubtype(
                    AssistantNoNetworkError::class.java,
                    AssistantErrorBase.AssistantExceptionType.NoNetwork.toString()
                )
                .withSubtype(
                    AssistantResponseTimeout::class.java,
                    AssistantErrorBase.AssistantExceptionType.ResponseTimeout.toString()
                )
                .withSubtype(
                    AssistantServerError::class.java,
                    AssistantErrorBase.AssistantExceptionType.ServerError.toString()
                )
                .withSubtype(
                    AssistantInvalidTokenError::class.java,
                    AssistantErrorBase.AssistantExceptionType.InvalidTokenError.toString()
                )
                .withSubtype(
                    AssistantGenericS2TError::class.java,
                    AssistantErrorBase.AssistantExceptionType.GenericS2TError.toString()
                )
                .withSubtype(
                    AssistantNoMatchS2TError::class.java,
                    AssistantErrorBase.AssistantExceptionType.NoMatchS2TError.toString()
                )
                .withSubtype(
                    AssistantNotS2TAvailableError::class.java,
                    AssistantErrorBase.AssistantExceptionType.NotS2TAvailableError.toString()
                )
                .withSubtype(
                    AssistantInsufficientPermissionsError::class.java,
                    AssistantErrorBase.AssistantExceptionType.InsufficientPermissions.toString()
                )
                .withSubtype(
                    HandoverAssistantError::class.java,
                    AssistantErrorBase.AssistantExceptionType.HandoverError.toString()
                )
                .withSubtype(
                    DiscoverabilityNoNetworkError::class.java,
                    AssistantErrorBase.AssistantExceptionType.DiscoverabilityNoNetwork.toString()
                )
                .withSubtype(
                    DiscoverabilityGenericError::class.java,
                    AssistantErrorBase.AssistantExceptionType.DiscoverabilityGeneric.toString()
                )
                .withSubtype(
                    ListeningNoNetworkError::class.java,
                    AssistantErrorBase.AssistantExceptionType.ListeningNoNetwork.toString()
                )
                .withSubtype(
                    AssistantInvalidAuraIdError::class.java,
                    AssistantErrorBase.AssistantExceptionType.InvalidAuraId.toString()
                )
        )
            // Audio Adapter
            .add(AudioAdapter())
    }
}
