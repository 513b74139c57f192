package unnamed

/**
 * Builds the user agent the web screens send, starting from the WebView's own.
 */
class UserAgentDecoratorFactory {

    fun create(base: String): Decorator = Decorator(base)

    /**
     * The base user agent followed by each appended part, separated by single spaces; blank parts
     * are left out.
     */
    class Decorator(private val base: String) {
        private val parts = mutableListOf<String>()

        fun append(part: String): Decorator {
            if (part.isNotBlank()) {
                parts.add(part.trim())
            }
            return this
        }

        fun build(): String = (listOf(base) + parts).joinToString(" ")
    }
}
