package unnamed

/**
 * The view of a web section tab: its home URL follows the tab, and its page may customise the
 * toolbar.
 */
interface WebSectionView : HomeUrlUpdatable, ToolbarCustomizable
