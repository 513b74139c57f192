// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.Color: an sRGB ARGB colour kept in
// the high 32 bits, as Compose packs it.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    val isSpecified: Boolean get() = value != UNSPECIFIED

    companion object {
        private const val UNSPECIFIED: ULong = 16uL
        val Black = Color(0xFF000000.toInt())
        val White = Color(0xFFFFFFFF.toInt())
        val Unspecified = Color(UNSPECIFIED)
    }
}

fun Color(color: Int): Color = Color((color.toULong() and 0xFFFFFFFFuL) shl 32)

fun Color(color: Long): Color = Color(color.toInt())

fun Color.toArgb(): Int = (value shr 32).toInt()
