package unnamed

/**
 * The main screen's navigation settings.
 */
class NavigationConfig
