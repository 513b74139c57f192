// Stand-in for Jetpack Compose's androidx.compose.material.icons.Icons: the icon themes.
package androidx.compose.material.icons

object Icons {
    object Outlined
}
