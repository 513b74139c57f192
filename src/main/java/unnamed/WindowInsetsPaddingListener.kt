/*
 * Applies system window insets to a view as padding, margins or both on the chosen sides, then
 * consumes them. stableMode only picks which inset types are read, and the same four edge values
 * feed both the padding and the margins.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

internal class WindowInsetsPaddingListener(
    private val stableMode: Boolean,
    private val paddingSides: Set<EdgeSide>,
    private val marginSides: Set<EdgeSide>
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {

        // Inset type mask; stable mode also includes the IME type (8).
        val typeMask = if (stableMode) 527 else 519

        val insetTypes = insets.getInsets(typeMask)
        val bottom = insetTypes.bottom
        val right = insetTypes.right
        val top = insetTypes.top
        val left = insetTypes.left

        if (paddingSides.isNotEmpty()) {
            // Sides not listed keep their current padding, so only the chosen edges change.
            view.updatePadding(
                bottom = if (EdgeSide.BOTTOM in paddingSides) bottom else view.paddingBottom,
                left = if (EdgeSide.LEFT in paddingSides) left else view.paddingLeft,
                right = if (EdgeSide.RIGHT in paddingSides) right else view.paddingRight,
                top = if (EdgeSide.TOP in paddingSides) top else view.paddingTop,
            )
        }

        if (marginSides.isNotEmpty()) {
            val newMargins =
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    if (EdgeSide.BOTTOM in marginSides) {
                        bottomMargin = bottom
                    }

                    if (EdgeSide.LEFT in marginSides) {
                        leftMargin = left
                    }

                    if (EdgeSide.RIGHT in marginSides) {
                        rightMargin = right
                    }

                    if (EdgeSide.TOP in marginSides) {
                        topMargin = top
                    }
                }

            // Reassigning the params makes the view request a new layout with the changed margins.
            view.layoutParams = newMargins
        }

        // Returns CONSUMED instead of the incoming insets, so the insets are reported as fully
        // used.
        return WindowInsetsCompat.CONSUMED
    }
}
