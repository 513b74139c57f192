// Stand-in for androidx.compose.ui.text.font.Font (Jetpack Compose UI text, not served): the font
// description the app's font classes implement, with only the members they declare, under the
// short names they use (a = style, b = weight, c = loading strategy).
package androidx.compose.ui.text.font

interface Font {
    fun a(): Int

    fun b(): Any?

    fun c(): Int

    /** Loads the typeface of a font; the app's loader implements it. */
    interface ResourceLoader
}
