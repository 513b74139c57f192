package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Keeps a view's content inside the system bars: the listed sides take the bars' insets as
 * padding (or, for marginSides, as margins).
 */
object ViewInsets {

    /** The toolbar sits under the status bar, so it is padded on the top and the sides. */
    @JvmStatic
    fun applyToolbarInsets(view: View) {
        applyPadding(view, null, setOf(EdgeSide.LEFT, EdgeSide.TOP, EdgeSide.RIGHT), 0)
    }

    /** mask is the caller's mask of defaulted arguments; a null marginSides means no margins. */
    @JvmStatic
    fun applyPadding(view: View, marginSides: Set<EdgeSide>?, paddingSides: Set<EdgeSide>, mask: Int) {
        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsPaddingListener(false, paddingSides, marginSides ?: emptySet()))
    }
}
