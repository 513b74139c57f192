package unnamed

/** The url the backend resolved an explore card's params to. */
data class ResolvedUrl(val url: String)
