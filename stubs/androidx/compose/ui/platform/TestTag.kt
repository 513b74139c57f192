// Stand-in for Jetpack Compose's androidx.compose.ui.platform.testTag modifier: the tag is the
// emitted view's tag, so a test finds it with findViewWithTag.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewModifierElement
import androidx.compose.ui.node.ViewTarget

private class TestTagElement(private val tag: String) : ViewModifierElement() {
    override fun applyTo(target: ViewTarget) {
        target.view.tag = tag
    }
}

fun Modifier.testTag(tag: String): Modifier = this then TestTagElement(tag)
