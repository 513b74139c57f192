package unnamed

/**
 * A category of the app log.
 */
enum class LogCategory {
    WEBVIEWS,
}
