// Stand-in for Jetpack Compose's androidx.compose.material.LocalContentColor: the preferred colour
// of content such as icons, given by the component around it.
package androidx.compose.material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalContentColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.Black }
