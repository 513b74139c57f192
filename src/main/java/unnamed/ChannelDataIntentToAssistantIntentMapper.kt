package unnamed

import com.elrefen.assistant.data.model.AssistantIntent
import com.elrefen.assistant.data.model.AssistantIntentHandover
import com.elrefen.directline.model.channeldata.response.IntentResult

/**
 * Maps the intent result of a bot's channel data to the assistant's intent: "handover" hands the
 * conversation to support; any other intent names no screen, so the answer carries none and is
 * shown as a plain answer.
 */
class ChannelDataIntentToAssistantIntentMapper {
    fun parseIntent(intentResult: IntentResult?): AssistantIntent? = when (intentResult?.name) {
        "handover" -> AssistantIntentHandover()
        else -> null
    }
}
