/*
 * Keeps a view's bottom edge level with the bottom of its CoordinatorLayout by growing the view's
 * bottom margin by however far the view sticks out. updateOffset does nothing until both views are
 * set and the adjuster is enabled. It recomputes only on the first call after a reset or when the
 * view's top on screen has moved since the last call. Disabling clears the remembered top and
 * zeroes the margin.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Utility class to handle the bottom offset of a view inside a [CoordinatorLayout].
 **/
class BottomOffsetAdjuster {

    var targetView: View? = null
    var coordinatorLayout: CoordinatorLayout? = null
    private var enabled = false
    private var lastTop: Int? = null

    /**
     * Updates the bottom offset.
     */
    fun updateOffset() {
        val target = targetView
        val coordinator = coordinatorLayout
        if (target == null ||
            coordinator == null ||
            enabled.not()
        ) return

        val currentLocation = IntArray(2)
        target.getLocationOnScreen(currentLocation)
        val currentTop = currentLocation[1]
        val currentLastTop = lastTop
        // Example: a target top of 1500 and height of 200 give a bottom of 1700. A coordinator at
        // 0 with height 1600 gives 1600, so bottomMargin grows by 100.
        if (currentLastTop == null || currentTop != currentLastTop) {
            val currentBottom = currentLocation[1] + target.height
            lastTop = currentLocation[1]

            val windowLocation = IntArray(2)
            coordinator.getLocationOnScreen(windowLocation)
            val windowBottom = windowLocation[1] + coordinator.height

            val bottomOffset = (currentBottom - windowBottom).takeIf {
                it != 0
            } ?: return

            // Throws if the target's layout params are not CoordinatorLayout params.
            val layoutParams = target.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.bottomMargin += bottomOffset
            target.layoutParams = layoutParams
        }
    }

    /**
     * Enables or disables the functionality for updating the bottom offset.
     */
    fun setEnabled(newEnabled: Boolean) {
        if (enabled && !newEnabled) {
            lastTop = null
            targetView?.let { target ->
                val layoutParams = target.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.bottomMargin = 0
                target.layoutParams = layoutParams
            }
        }
        enabled = newEnabled
        updateOffset()
    }
}
