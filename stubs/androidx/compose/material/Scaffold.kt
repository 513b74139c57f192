// Stand-in for Jetpack Compose's androidx.compose.material.Scaffold: the top bar above the
// content, in a vertical LinearLayout.
package androidx.compose.material

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewEmitter
import androidx.compose.ui.node.ViewModifierElement
import androidx.compose.ui.node.ViewTarget
import androidx.compose.ui.unit.Dp

private object FillRest : ViewModifierElement() {
    override fun applyTo(target: ViewTarget) {
        target.weight = 1f
    }
}

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    val layout = LinearLayout(ViewEmitter.context).apply { orientation = LinearLayout.VERTICAL }
    ViewEmitter.group(Modifier.fillMaxSize() then modifier, layout) {
        topBar()
        // The top bar takes its own place above, so the content needs no padding for it.
        ViewEmitter.group(Modifier.fillMaxSize() then FillRest, FrameLayout(ViewEmitter.context)) {
            content(PaddingValues(Dp(0f)))
        }
    }
}
