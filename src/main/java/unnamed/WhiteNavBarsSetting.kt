package unnamed

/**
 * Whether the screens that support it show white navigation bars.
 */
class WhiteNavBarsSetting(private val enabled: Boolean) {
    fun get(): Boolean = enabled
}
