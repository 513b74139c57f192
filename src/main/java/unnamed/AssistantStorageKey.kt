package unnamed

/** Keys of the assistant's preferences (AssistantStorage), besides AssistantPreferences'. */
object AssistantStorageKey {
    /** The request the user began writing and did not send; same type code as AssistantPreferences' keys. */
    @JvmField
    val PENDING_REQUEST = ValueWrapper("pending_request", 5)
}
