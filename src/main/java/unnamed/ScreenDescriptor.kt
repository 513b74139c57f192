package unnamed

import com.elrefen.commons.analytics.Screen

/**
 * What a web section screen says about itself: its analytics screen and the string resource of its
 * title (null for none).
 */
interface ScreenDescriptor {
    val screen: Screen
    val title: Int?
}
