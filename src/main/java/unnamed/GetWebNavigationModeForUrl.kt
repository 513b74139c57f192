package unnamed

import com.elrefen.web.domain.WebNavigationMode
import com.elrefen.web.domain.WebNavigationModesPatterns

/**
 * Finds the mode a URL opens in from the stored web configuration: the modes are checked in their
 * stored order, and the first mode with a pattern contained in the URL wins. A URL no pattern
 * matches opens in the default mode.
 */
class GetWebNavigationModeForUrl(
    private val configStorage: SharedPreferencesWebConfigStorage,
) {

    /** The mode for the URL together with how it was found. */
    fun resolve(url: String): kotlin.Pair<WebNavigationMode, ModeMatchInfo> {
        val checked = WebNavigationModesPatterns()
        val modes = configStorage.loadConfig().webNavigationModes?.copy().orEmpty()
        for (entry in modes) {
            val mode: WebNavigationMode = entry.first
            val patterns: Set<String> = entry.second
            checked.add(PermissionResult(mode, patterns))
            val matched = patterns.firstOrNull { pattern -> url.contains(pattern) }
            if (matched != null) {
                return mode to ConfigModeMatch(checked, matched)
            }
        }
        return WebNavigationMode(WebNavigationMode.DEFAULT_MODE) to DefaultModeMatch
    }

    operator fun invoke(url: String): WebNavigationMode = resolve(url).first

    fun execute(url: String): WebNavigationMode = invoke(url)
}
