package unnamed

/** A step the assistant presenter runs at a given point (such as preparing the voice capture). */
fun interface AssistantAction {
    fun run()
}
