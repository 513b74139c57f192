package unnamed

/**
 * Whether the kindred feature is active; [value] is read afresh on every access.
 */
fun interface KindredActive {
    fun current(): State

    val value: State get() = current()

    fun interface State {
        fun isEnabled(): Boolean
    }
}
