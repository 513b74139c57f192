package unnamed

import android.view.View
import android.view.WindowInsets

/**
 * Pads a screen's root view inside the system bars.
 */
fun View.applyWindowInsets() {
    setOnApplyWindowInsetsListener { view, insets ->
        val bars = insets.getInsets(WindowInsets.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        insets
    }
}
