// Stand-in for Jetpack Compose's androidx.compose.foundation.background modifier: a solid
// colour behind the view.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.ViewModifierElement
import androidx.compose.ui.node.ViewTarget

private class BackgroundElement(private val color: Color) : ViewModifierElement() {
    override fun applyTo(target: ViewTarget) {
        if (color.isSpecified) target.view.setBackgroundColor(color.toArgb())
    }
}

/**
 * The shape is ignored and the colour fills the whole rectangle, unlike Compose.
 */
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = this then BackgroundElement(color)
