// Stand-in for Jetpack Compose's androidx.compose.ui.Alignment, as Android gravity values.
package androidx.compose.ui

import android.view.Gravity

interface Alignment {
    val gravity: Int

    interface Horizontal {
        val gravity: Int
    }

    interface Vertical {
        val gravity: Int
    }

    companion object {
        val TopStart: Alignment = BiasAlignment(Gravity.TOP or Gravity.START)
        val TopEnd: Alignment = BiasAlignment(Gravity.TOP or Gravity.END)
        val Center: Alignment = BiasAlignment(Gravity.CENTER)
        val BottomCenter: Alignment = BiasAlignment(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        val Start: Horizontal = BiasAlignment.HorizontalAlignment(Gravity.START)
        val CenterHorizontally: Horizontal = BiasAlignment.HorizontalAlignment(Gravity.CENTER_HORIZONTAL)
        val Top: Vertical = BiasAlignment.VerticalAlignment(Gravity.TOP)
        val CenterVertically: Vertical = BiasAlignment.VerticalAlignment(Gravity.CENTER_VERTICAL)
    }
}

/**
 * Compose's BiasAlignment holds horizontal and vertical bias floats; this one holds only an
 * Android gravity value.
 */
class BiasAlignment(override val gravity: Int) : Alignment {
    class HorizontalAlignment(override val gravity: Int) : Alignment.Horizontal
    class VerticalAlignment(override val gravity: Int) : Alignment.Vertical
}
