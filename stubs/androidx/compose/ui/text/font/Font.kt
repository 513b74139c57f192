// Stand-in for androidx.compose.ui.text.font.Font (Jetpack Compose UI text, not served): the font
// description the app's font classes implement, with only the members they declare: weight, and
// under the short names they use, a = style and c = loading strategy (whose real getters carry
// mangled names Java cannot spell).
package androidx.compose.ui.text.font

interface Font {
    fun a(): Int

    val weight: Any?

    fun c(): Int

    /** Loads the typeface of a font; the app's loader implements it. */
    interface ResourceLoader
}

/**
 * A font read from a resource: its resource id and weight, normal style, loaded blocking (0 for
 * both style and strategy, as the app's own fonts report them).
 */
fun Font(resId: Int, weight: Any?): Font = ResourceIdFont(resId, weight)

private data class ResourceIdFont(val resId: Int, override val weight: Any?) : Font {
    override fun a(): Int = 0

    override fun c(): Int = 0
}
