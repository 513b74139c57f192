package unnamed

import com.elrefen.web.domain.WebNavigationMode

/** Tells the navigator that its screen, showing the given mode, is visible again. */
class ModeVisibilityNotifier(private val navigator: WebNavigator2) {
    fun notifyVisible(mode: WebNavigationMode) {
        navigator.isVisible = true
        navigator.logger.verbose("WebBL", "Mode visible: " + mode.name)
    }
}
