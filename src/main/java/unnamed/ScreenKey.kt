package unnamed

/**
 * A tracked screen, or an event on it, as the Medallia mappings are keyed: "screenName:<screen>"
 * and, for an event, "_name:<event>_[<property>_<type>,...]" with the event's property keys.
 */
data class ScreenKey(
    val screenName: String,
    val eventName: String? = null,
    val propertyKeys: List<String> = emptyList()
) {
    val key: String
        get() = buildString {
            append("screenName:").append(screenName)
            if (eventName != null) {
                append("_name:").append(eventName)
                append("_[").append(propertyKeys.toSet().joinToString(",")).append("]")
            }
        }
}
