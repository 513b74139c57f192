package unnamed

import com.elrefen.web.domain.WebNavigationMode

/**
 * Shows one web mode with the URL patterns that select it.
 */
interface WebNavigationModeDetailDisplay {
    fun showModeDetail(mode: WebNavigationMode, patterns: Set<String>)
}
