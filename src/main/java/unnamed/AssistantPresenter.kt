package unnamed

/**
 * The assistant presenter as the microphone permission's answer reaches it: granted, it listens;
 * refused, it shows the permissions error.
 */
interface AssistantPresenter {
    fun startListening()

    fun onInsufficientPermissions()
}
