// Stand-in for Jetpack Compose's size modifiers (androidx.compose.foundation.layout): the view's
// layout width and height.
package androidx.compose.foundation.layout

import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewModifierElement
import androidx.compose.ui.node.ViewTarget
import androidx.compose.ui.unit.Dp

private class SizeElement(
    private val width: Int? = null,
    private val height: Int? = null,
    private val widthDp: Dp? = null,
    private val heightDp: Dp? = null,
) : ViewModifierElement() {
    override fun applyTo(target: ViewTarget) {
        width?.let { target.width = it }
        height?.let { target.height = it }
        widthDp?.let { target.width = target.px(it) }
        heightDp?.let { target.height = target.px(it) }
    }
}

/**
 * Unlike Compose, fillMaxSize and fillMaxWidth here take no fraction and always use MATCH_PARENT.
 */
fun Modifier.fillMaxSize(): Modifier =
    this then SizeElement(width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.MATCH_PARENT)

fun Modifier.fillMaxWidth(): Modifier = this then SizeElement(width = ViewGroup.LayoutParams.MATCH_PARENT)

fun Modifier.height(height: Dp): Modifier = this then SizeElement(heightDp = height)

fun Modifier.size(size: Dp): Modifier = this then SizeElement(widthDp = size, heightDp = size)

fun Modifier.width(width: Dp): Modifier = this then SizeElement(widthDp = width)
