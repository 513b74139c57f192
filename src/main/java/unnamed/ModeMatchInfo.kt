package unnamed

import com.elrefen.web.domain.WebNavigationModesPatterns

/**
 * How the mode of a URL was found: from the URL's query parameters, from the patterns of the
 * server configuration, or by falling back to the default mode.
 */
sealed class ModeMatchInfo

object QueryParamsModeMatch : ModeMatchInfo()

object DefaultModeMatch : ModeMatchInfo()

/**
 * The mode came from the configuration: modePatterns are the modes with their patterns in the
 * order they were checked, and matchedPattern is the first pattern the URL contains.
 */
class ConfigModeMatch(
    val modePatterns: WebNavigationModesPatterns,
    val matchedPattern: String,
) : ModeMatchInfo()
