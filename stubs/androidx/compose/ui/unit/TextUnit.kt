// Stand-in for Jetpack Compose's androidx.compose.ui.unit.TextUnit, in scaled pixels (sp).
package androidx.compose.ui.unit

@JvmInline
value class TextUnit(val value: Float) {
    val isSpecified: Boolean get() = !value.isNaN()

    companion object {
        val Unspecified = TextUnit(Float.NaN)
    }
}

inline val Int.sp: TextUnit get() = TextUnit(this.toFloat())
inline val Float.sp: TextUnit get() = TextUnit(this)
