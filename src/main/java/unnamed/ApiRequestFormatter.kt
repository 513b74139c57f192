package unnamed

import com.elrefen.assistant.data.model.discoverability.DiscoverabilitySuggestionData
import com.elrefen.directline.model.channeldata.response.Intent

/**
 * Text forms of a request for the logs: service, version and method.
 */
object ApiRequestFormatter {
    @JvmStatic
    fun toLogString(request: RequestModel<*>): String =
        "${request.service}.${request.version}.${request.method}"

    @JvmStatic
    fun format(request: RequestModel<*>): String =
        "Request ${toLogString(request)} (${request.javaClass.simpleName})"

    /**
     * The panel's form of a discoverability element the bot sent: a suggestion becomes a
     * SuggestionElement (found by its text, showing its display text, posting back its intent);
     * categories and texts stay as they are.
     */
    @JvmStatic
    fun mapElement(element: DiscoverabilityElement): DiscoverabilityElement = when (element) {
        is DiscoverabilitySuggestionData ->
            SuggestionElement(element.text, element.displayText, Intent(element.value.intent, element.value.entities))
        else -> element
    }
}
