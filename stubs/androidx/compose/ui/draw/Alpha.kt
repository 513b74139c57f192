// Stand-in for Jetpack Compose's androidx.compose.ui.draw.alpha modifier: the view's alpha.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewModifierElement
import androidx.compose.ui.node.ViewTarget

private class AlphaElement(private val alpha: Float) : ViewModifierElement() {
    override fun applyTo(target: ViewTarget) {
        target.view.alpha = target.view.alpha * alpha
    }
}

fun Modifier.alpha(alpha: Float): Modifier = this then AlphaElement(alpha)
