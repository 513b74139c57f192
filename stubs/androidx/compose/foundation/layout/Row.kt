// Stand-in for Jetpack Compose's Row (androidx.compose.foundation.layout): a horizontal
// LinearLayout.
package androidx.compose.foundation.layout

import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewEmitter
import androidx.compose.ui.node.ViewModifierElement
import androidx.compose.ui.node.ViewTarget

/**
 * Unlike Compose's RowScope, this offers only weight, with no fill parameter and no align or
 * alignByBaseline.
 */
interface RowScope {
    fun Modifier.weight(weight: Float): Modifier
}

private class RowWeightElement(private val weight: Float) : ViewModifierElement() {
    override fun applyTo(target: ViewTarget) {
        target.weight = weight
    }
}

internal object RowScopeInstance : RowScope {
    override fun Modifier.weight(weight: Float): Modifier {
        require(weight > 0f) { "invalid weight $weight; must be greater than zero" }
        return this then RowWeightElement(weight)
    }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    val layout = LinearLayout(ViewEmitter.context).apply { orientation = LinearLayout.HORIZONTAL }
    ViewEmitter.group(modifier, layout, verticalAlignment.gravity) { RowScopeInstance.content() }
}
