package unnamed


/** The names the in-app messages are stored under: one per category, the push messages and the dismissed ids. */
object InAppMessagesKeys {
    private const val PREFIX = "prefs.in_app_messages."

    @JvmField
    val GLOBAL = StorageKey(PREFIX, "global")

    @JvmField
    val START = StorageKey(PREFIX, "start")

    @JvmField
    val ACCOUNT = StorageKey(PREFIX, "account")

    @JvmField
    val SUPPORT = StorageKey(PREFIX, "support")

    @JvmField
    val ASSISTANT = StorageKey(PREFIX, "assistant")

    @JvmField
    val EXPLORE = StorageKey(PREFIX, "explore")

    @JvmField
    val SETTINGS = StorageKey(PREFIX, "settings")

    @JvmField
    val PUSH_MESSAGES = StorageKey(PREFIX, "push_messages")

    @JvmField
    val DISMISSED_MESSAGE_IDS = StorageKey(PREFIX, "dismissed_message_ids")
}
