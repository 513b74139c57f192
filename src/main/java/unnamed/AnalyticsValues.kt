package unnamed

/**
 * The value an optional text is sent as in analytics: a missing text is sent empty.
 */
fun String?.resolve(): String = this ?: ""
