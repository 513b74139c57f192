package unnamed

/**
 * A screen that hosts a web navigation fragment: the container the fragment goes in, and how
 * the screen's top bar is shown.
 */
interface WebViewScreen {
    fun getContainerId(): Int

    val hasTopBar: Boolean

    val isHomeButtonHidden: Boolean
}
