package unnamed

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Lets a scrolling container's content scroll under its bottom padding, which keeps the last
 * item above the navigation bar.
 */
fun ViewGroup.configureScrollable() {
    clipToPadding = false
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        insets
    }
}
