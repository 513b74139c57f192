package unnamed

/**
 * Links the main screen's navigation with the web sections.
 */
class NavigationBridge
