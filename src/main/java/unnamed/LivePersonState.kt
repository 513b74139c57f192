package unnamed

/**
 * What the LivePerson screen shows: loading, the chat (with or without its end action) or an error
 * with its reference.
 */
sealed class LivePersonState {
    object Loading : LivePersonState()

    class ChatEnabled(@JvmField val endChatEnabled: Boolean) : LivePersonState()

    class Error(@JvmField val errorReference: String?) : LivePersonState()
}
