package unnamed

import android.view.ViewGroup
import android.view.WindowInsets

/**
 * Lets a scrolling container's content scroll under its bottom padding, which keeps the last
 * item above the navigation bar.
 */
fun ViewGroup.configureScrollable() {
    clipToPadding = false
    setOnApplyWindowInsetsListener { view, insets ->
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.getInsets(WindowInsets.Type.navigationBars()).bottom)
        insets
    }
}
