package unnamed

import com.elrefen.commons.analytics.Screen

/**
 * A screen view to track: the screen's name and the event's parameters, none by default.
 */
class ScreenViewEvent(val screenName: String, val params: Map<String, Any> = emptyMap()) {
    constructor(screen: Screen, params: Map<String, Any> = emptyMap()) : this(screen.screenName, params)
}
