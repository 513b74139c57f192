package unnamed

/**
 * The web modes debug screen as its presenter drives it: it lists the configured modes and closes.
 */
interface DebugWebviewModeDetailView {
    fun showModesList(modes: WebNavigationModeList)

    fun finish()
}
