package unnamed

import android.view.View
import android.view.accessibility.AccessibilityEvent

/**
 * Moves the accessibility focus to this view, so a screen reader reads it first.
 */
fun View.requestAccessibilityFocus() {
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}
