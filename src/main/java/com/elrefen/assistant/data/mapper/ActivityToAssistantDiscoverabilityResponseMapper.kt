/*
 * Turns a batch of Direct Line activities into one assistant result by converting the first
 * attachment found across all activities. A Discoverability payload becomes a tree of categories
 * and suggestions, built recursively from its elements. Any other first attachment yields an empty
 * conversation response, and a batch with no attachments at all yields a server-error failure.
 */
package com.elrefen.assistant.data.mapper

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantDiscoverabilityResponse
import com.elrefen.assistant.data.model.AssistantResponse
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityCategoryData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityRootElementData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilitySuggestionData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityTextData
import com.elrefen.assistant.data.model.discoverability.SuggestionType
import com.elrefen.assistant.data.model.discoverability.SuggestionValueData
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantServerError
import com.elrefen.directline.model.Activity
import com.elrefen.directline.model.Attachment
import com.elrefen.directline.model.channeldata.response.discoverability.Discoverability
import com.elrefen.directline.model.channeldata.response.discoverability.Element
import unnamed.ApiResult
import unnamed.DiscoverabilityElement
import unnamed.BaseMapper
import unnamed.toOptional

internal class ActivityToAssistantDiscoverabilityResponseMapper : BaseMapper<List<Activity>, ApiResult<AssistantError, AssistantResponse>>() {
    /**
     * The stream is lazy, so only the first attachment is ever converted. For activities [A with
     * attachments [card, discoverability]], the card decides the result and the discoverability
     * payload is ignored. Null attachment lists count as empty.
     */
    public override fun map(activities: List<Activity>): ApiResult<AssistantError, AssistantResponse> =
        activities.stream()
            .flatMap { it.attachments.orEmpty().stream() }
            .map(::getDiscoverabilityResponse)
            .findFirst()
            .orElseGet { ApiResult.Failure(AssistantError(AssistantServerError())) }

    private fun getDiscoverabilityResponse(attachment: Attachment): ApiResult<AssistantError, AssistantResponse> =
        attachment.content.let { content ->
            if (content is Discoverability) {
                content.toOptional()
                    .map {
                        DiscoverabilityRootElementData(
                            greeting = it.greeting,
                            elements = it.elements.map(::mapElement)
                        )
                    }
                    .let { it.value ?: throw AssistantError(AssistantServerError()) }
                    .let(::AssistantDiscoverabilityResponse)
                    .let<AssistantResponse, ApiResult<AssistantError, AssistantResponse>> { ApiResult.Success(it) }
            } else {
                // Content that is not discoverability is still a success, so once any attachment
                // exists, map never reaches its failure branch.
                ApiResult.Success(AssistantConversationResponse.EMPTY)
            }
        }

    /**
     * An element whose child list is null or empty is a leaf suggestion, and one with children is
     * a category.
     */
    private fun mapElement(element: Element): DiscoverabilityElement =
        when (element.elements.isNullOrEmpty()) {
            true -> mapSuggestion(element)
            false -> mapCategory(element)
        }

    /**
     * Child elements go back through mapElement, so categories may nest to any depth.
     */
    private fun mapCategory(element: Element) = DiscoverabilityCategoryData(
        id = element.text,
        displayText = element.text,
        icon = element.displayText,
        iconFinder = element.icon.orEmpty(),
        text = element.iconFinder.orEmpty(),
        suggestions = element.elements?.map(::mapElement).orEmpty()
    )

    // Without an explicit type, a suggestion carrying a value is a button, otherwise plain text.
    private fun mapSuggestion(element: Element) =
        when (element.type?.let { SuggestionType.parse(it) }
            ?: if (element.value == null) SuggestionType.TEXT else SuggestionType.BUTTON) {
            SuggestionType.BUTTON -> mapToButton(element)
            SuggestionType.TEXT -> mapToText(element)
        }

    /**
     * Text suggestions keep only displayText, and the element's value and icon fields are dropped.
     */
    private fun mapToText(element: Element) = DiscoverabilityTextData(displayText = element.displayText)

    /**
     * A value is required here: an element whose explicit type parses to BUTTON but has no value
     * throws NullPointerException on the non-null assertion.
     */
    private fun mapToButton(element: Element) = DiscoverabilitySuggestionData(
        displayText = element.text,
        text = element.displayText,
        value = SuggestionValueData(element.value!!.intent, element.value!!.entities)
    )
}
