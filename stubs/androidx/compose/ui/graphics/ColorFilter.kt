// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.ColorFilter and BlendMode: a tint
// colour with the Porter-Duff mode that lays it over the image.
package androidx.compose.ui.graphics

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

class BlendMode private constructor(internal val mode: PorterDuff.Mode) {
    companion object {
        /** The image's shape filled with the colour. */
        val SrcIn = BlendMode(PorterDuff.Mode.SRC_IN)

        /** The image's colours multiplied by the colour. */
        val Modulate = BlendMode(PorterDuff.Mode.MULTIPLY)
    }
}

class ColorFilter private constructor(internal val color: Color, internal val blendMode: BlendMode) {
    companion object {
        fun tint(color: Color, blendMode: BlendMode = BlendMode.SrcIn): ColorFilter = ColorFilter(color, blendMode)
    }
}

internal fun ColorFilter.toAndroidColorFilter(): android.graphics.ColorFilter =
    PorterDuffColorFilter(color.toArgb(), blendMode.mode)
