package unnamed

/** A support topic's answer: its text and, when the topic has one, its OOTS text (both Markdown). */
data class SupportTopicDetail(val text: String, val oots: String? = null)
