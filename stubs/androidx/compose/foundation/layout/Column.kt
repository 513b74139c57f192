// Stand-in for Jetpack Compose's Column (androidx.compose.foundation.layout): a vertical
// LinearLayout.
package androidx.compose.foundation.layout

import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewEmitter
import androidx.compose.ui.node.ViewModifierElement
import androidx.compose.ui.node.ViewTarget

interface ColumnScope {
    /**
     * Unlike Compose's ColumnScope.weight, this one has no fill parameter.
     */
    fun Modifier.weight(weight: Float): Modifier
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier
}

private class WeightElement(private val weight: Float) : ViewModifierElement() {
    override fun applyTo(target: ViewTarget) {
        target.weight = weight
    }
}

private class HorizontalGravityElement(private val gravity: Int) : ViewModifierElement() {
    override fun applyTo(target: ViewTarget) {
        target.gravity = gravity
    }
}

internal object ColumnScopeInstance : ColumnScope {
    override fun Modifier.weight(weight: Float): Modifier {
        require(weight > 0f) { "invalid weight $weight; must be greater than zero" }
        return this then WeightElement(weight)
    }

    override fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this then HorizontalGravityElement(alignment.gravity)
}

/**
 * Unlike Compose's Column, this takes no verticalArrangement parameter.
 */
@Composable
fun Column(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    val layout = LinearLayout(ViewEmitter.context).apply { orientation = LinearLayout.VERTICAL }
    ViewEmitter.group(modifier, layout, horizontalAlignment.gravity) { ColumnScopeInstance.content() }
}
