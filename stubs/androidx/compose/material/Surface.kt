// Stand-in for Jetpack Compose's androidx.compose.material.Surface: a FrameLayout with a
// background colour and elevation.
package androidx.compose.material

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.ViewEmitter
import androidx.compose.ui.unit.Dp

/**
 * Unlike Compose, shape is ignored and the background stays rectangular.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = Color.White,
    elevation: Dp = Dp(0f),
    content: @Composable () -> Unit,
) {
    val layout = FrameLayout(ViewEmitter.context)
    if (color.isSpecified) layout.setBackgroundColor(color.toArgb())
    layout.elevation = elevation.value * layout.resources.displayMetrics.density
    ViewEmitter.group(modifier, layout) { content() }
}
