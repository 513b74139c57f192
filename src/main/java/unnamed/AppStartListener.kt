package unnamed

/**
 * Told once the main screen has started and the pending tasks run.
 */
class AppStartListener(private val onStart: () -> Unit) {
    fun onStart() = onStart.invoke()
}
