// Stand-in for Jetpack Compose's androidx.compose.ui.unit.Density, from the display metrics.
package androidx.compose.ui.unit

import kotlin.math.roundToInt

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = toPx().roundToInt()
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}
