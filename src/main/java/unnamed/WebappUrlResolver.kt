package unnamed

/**
 * Gives the URL a webapp page is really loaded from: the URL itself, or the same page on the
 * webapp host a developer setting overrides it with.
 */
fun interface WebappUrlResolver {
    operator fun invoke(url: String): String
}
