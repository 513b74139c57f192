// Stand-in for Jetpack Compose's androidx.compose.material.IconButton: a clickable FrameLayout
// around its icon.
package androidx.compose.material

import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewEmitter

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Unlike Compose's IconButton, this shows no ripple and does not dim a disabled icon.
    val layout = FrameLayout(ViewEmitter.context).apply {
        isClickable = true
        isEnabled = enabled
        minimumWidth = (48 * resources.displayMetrics.density).toInt()
        minimumHeight = minimumWidth
        setOnClickListener { onClick() }
    }
    ViewEmitter.group(modifier, layout, Gravity.CENTER) { content() }
}
