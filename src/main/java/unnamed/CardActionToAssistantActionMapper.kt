/*
 * Turns a bot card's button into an assistant action: its title, type, image and the request the
 * button sends. The runtime class of the button's value picks the request kind, and a missing
 * title or type falls back to an empty title or the unknown type.
 */
package unnamed

import com.elrefen.assistant.data.model.Action
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.ImBackAssistantRequest
import com.elrefen.assistant.data.model.MessageRequest
import com.elrefen.assistant.data.model.OpenUrlAssistantRequest
import com.elrefen.assistant.data.model.PostBackAssistantRequest
import com.elrefen.directline.model.CardAction
import com.elrefen.directline.model.channeldata.response.ImBackValue
import com.elrefen.directline.model.channeldata.response.Intent
import com.elrefen.directline.model.channeldata.response.OpenUrlValue

/** Maps a bot card's button to the assistant action that sends its request. */
class CardActionToAssistantActionMapper {
    fun map(cardAction: CardAction): Action {
        // A null title becomes an empty string, so the action and its request always get a
        // non-null title.
        val title = cardAction.title ?: ""
        // A missing type is read as an empty string, and any exception from fromString gives
        // UNKNOWN instead of failing the whole mapping.
        val type = runCatching { Action.ActionType.fromString(cardAction.type ?: "") }.getOrDefault(Action.ActionType.UNKNOWN)
        val value = cardAction.value
        // The value's runtime class picks the request; any other value, including null, sends the
        // title as a plain message.
        val request: AssistantRequest = when {
            value is ImBackValue -> ImBackAssistantRequest(title, value)
            value is Intent -> PostBackAssistantRequest(title, value)
            value is OpenUrlValue -> OpenUrlAssistantRequest(title, value.url)
            else -> MessageRequest(title)
        }
        // The image is passed through as the card gave it, null included.
        return Action(title, type, cardAction.image, request)
    }
}
