package unnamed

/**
 * State of the web modes debug screen: the view it drives, whether a single mode's detail is
 * shown, the stored configuration and the mode lookup for URLs.
 */
class DebugWebviewModeDetailPresenter(
    val configRepository: SharedPreferencesWebConfigStorage,
    val modeResolver: GetWebNavigationModeForUrl,
) {
    lateinit var view: DebugWebviewModeDetailView

    var isShowingModeDetail = false
}
