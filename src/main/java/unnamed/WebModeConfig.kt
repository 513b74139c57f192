package unnamed

import com.elrefen.web.domain.WebNavigationMode

/**
 * The navigation modes of one web screen: the mode it shows, the shared registry of modes (where a
 * screen may register a temporary mode that lives only as long as that screen) and a reload left
 * pending until the screen is visible again.
 */
class WebModeConfig(private val navigator: WebNavigator2) {

    /** The registry every web screen shares. */
    val modeRegistry: ModeRegistry = ModeRegistry.shared

    /** Set when a reload waits for the screen to become visible; pendingUrl is the url to load then. */
    @JvmField
    var isReloadPending: Boolean = false

    @JvmField
    var pendingUrl: String? = null

    /** The mode on top of the screen's navigation stack. */
    val activeMode: WebNavigationMode
        get() = navigator.getStack().getTopMode()

    /** The registered entry of the active mode; a mode nobody registered counts as permanent. */
    fun currentMode(): RegisteredMode {
        val mode = activeMode
        return modeRegistry.modes[mode.name] ?: RegisteredMode(mode, false)
    }

    /** A url can load here when it resolves to the screen's home mode (the bottom of its stack). */
    fun canLoadUrl(url: String): Boolean {
        val homeMode = navigator.getStack().modes.firstOrNull() ?: return false
        return navigator.navigationModeForUrl.resolve(url).name == homeMode.name
    }
}

/** Registered modes by name. */
class ModeRegistry {
    val modes: MutableMap<String, RegisteredMode> = LinkedHashMap()

    companion object {
        @JvmStatic
        val shared = ModeRegistry()
    }
}

/** A registered mode and whether it is temporary. */
class RegisteredMode(val mode: WebNavigationMode, val isTemporary: Boolean) {
    fun settings(): ModeSettings = ModeSettings(mode.name, isTemporary)
}

data class ModeSettings(val name: String, val isTemporary: Boolean)
