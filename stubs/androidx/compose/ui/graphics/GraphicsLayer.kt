// Stand-in for Jetpack Compose's graphicsLayer modifier (androidx.compose.ui.graphics), under the
// short name the project's Java callers use (c.b). Parameters whose bit is set in defaultsMask
// take Compose's defaults (scale 1, alpha 1, translation 0); the values land on the emitted view.
@file:JvmName("c")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewModifierElement
import androidx.compose.ui.node.ViewTarget

private class GraphicsLayerElement(
    private val scaleX: Float,
    private val scaleY: Float,
    private val alpha: Float,
    private val translationX: Float,
    private val clip: Boolean,
) : ViewModifierElement() {
    override fun applyTo(target: ViewTarget) {
        val view = target.view
        view.scaleX = scaleX
        view.scaleY = scaleY
        view.alpha = view.alpha * alpha
        view.translationX = translationX
        view.clipToOutline = clip
    }
}

fun b(
    modifier: Modifier,
    scaleX: Float,
    scaleY: Float,
    alpha: Float,
    translationX: Float,
    shape: Shape?,
    clip: Boolean,
    defaultsMask: Int,
): Modifier = modifier then GraphicsLayerElement(
    scaleX = if (defaultsMask and 1 != 0) 1f else scaleX,
    scaleY = if (defaultsMask and 2 != 0) 1f else scaleY,
    alpha = if (defaultsMask and 4 != 0) 1f else alpha,
    translationX = if (defaultsMask and 8 != 0) 0f else translationX,
    clip = clip,
)
