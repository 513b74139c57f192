package unnamed

/**
 * Where an in-app message is shown: everywhere, in settings, or in one section by its tab id.
 */
sealed class InAppMessageLocation {
    object Global : InAppMessageLocation()
    object Settings : InAppMessageLocation()
    data class Section(@JvmField val tabId: String) : InAppMessageLocation()
}
