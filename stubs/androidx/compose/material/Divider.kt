// Stand-in for Jetpack Compose's androidx.compose.material.Divider: a thin coloured view.
package androidx.compose.material

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.ViewEmitter
import androidx.compose.ui.node.ViewModifierElement
import androidx.compose.ui.node.ViewTarget
import androidx.compose.ui.unit.Dp

private class LineElement(private val thickness: Dp) : ViewModifierElement() {
    override fun applyTo(target: ViewTarget) {
        target.width = ViewGroup.LayoutParams.MATCH_PARENT
        target.height = target.px(thickness)
    }
}

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = Color(0x1F000000),
    thickness: Dp = Dp(1f),
) {
    val view = View(ViewEmitter.context)
    view.setBackgroundColor(color.toArgb())
    // The line's own size comes first, so the caller's modifier can change it.
    ViewEmitter.leaf(LineElement(thickness) then modifier, view)
}
