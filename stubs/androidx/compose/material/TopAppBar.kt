// Stand-in for Jetpack Compose's androidx.compose.material.TopAppBar: the navigation icon and the
// title in a horizontal LinearLayout.
package androidx.compose.material

import android.view.Gravity
import android.widget.LinearLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.ViewEmitter
import androidx.compose.ui.unit.Dp

/**
 * Unlike Compose's TopAppBar, there is no actions slot, and the background defaults to white
 * rather than the theme's primarySurface colour.
 */
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    backgroundColor: Color = Color.White,
    elevation: Dp = Dp(4f),
) {
    val layout = LinearLayout(ViewEmitter.context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = (56 * resources.displayMetrics.density).toInt()
        if (backgroundColor.isSpecified) setBackgroundColor(backgroundColor.toArgb())
        this.elevation = elevation.value * resources.displayMetrics.density
    }
    ViewEmitter.group(Modifier.fillMaxWidth() then modifier, layout) {
        navigationIcon?.invoke()
        title()
    }
}
