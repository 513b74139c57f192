// Stand-in for Jetpack Compose's Box (androidx.compose.foundation.layout): a FrameLayout.
package androidx.compose.foundation.layout

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewEmitter
import androidx.compose.ui.node.ViewModifierElement
import androidx.compose.ui.node.ViewTarget

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier
}

private class GravityElement(private val gravity: Int) : ViewModifierElement() {
    override fun applyTo(target: ViewTarget) {
        target.gravity = gravity
    }
}

internal object BoxScopeInstance : BoxScope {
    override fun Modifier.align(alignment: Alignment): Modifier = this then GravityElement(alignment.gravity)
}

/**
 * Has no propagateMinConstraints parameter, unlike Compose's Box.
 */
@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable BoxScope.() -> Unit,
) {
    ViewEmitter.group(modifier, FrameLayout(ViewEmitter.context), contentAlignment.gravity) { BoxScopeInstance.content() }
}
