package unnamed

/**
 * The name a location is stored and sent under: "global", "settings", or the section's tab id.
 */
val InAppMessageLocation.key: String
    get() = when (this) {
        InAppMessageLocation.Global -> "global"
        InAppMessageLocation.Settings -> "settings"
        is InAppMessageLocation.Section -> tabId
    }

/** The location a stored or received name stands for; any other name is the section of that tab. */
fun inAppMessageLocationOf(key: String): InAppMessageLocation = when (key) {
    "global" -> InAppMessageLocation.Global
    "settings" -> InAppMessageLocation.Settings
    else -> InAppMessageLocation.Section(key)
}
