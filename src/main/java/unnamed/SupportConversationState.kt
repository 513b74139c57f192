package unnamed

/** The states of a support conversation, as the chat screen shows them. */
sealed class SupportConversationState {
    object Loading : SupportConversationState()

    class NotStarted(@JvmField val canSend: Boolean) : SupportConversationState()

    class WaitingForAgent(@JvmField val queuePosition: Int, @JvmField val queueStartTime: Long) : SupportConversationState()

    object InProgress : SupportConversationState()
}
