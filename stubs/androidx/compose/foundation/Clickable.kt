// Stand-in for Jetpack Compose's androidx.compose.foundation.clickable modifier: the emitted view
// is clickable and runs onClick when clicked.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewModifierElement
import androidx.compose.ui.node.ViewTarget

private class ClickableElement(private val enabled: Boolean, private val onClick: () -> Unit) : ViewModifierElement() {
    override fun applyTo(target: ViewTarget) {
        target.view.isClickable = true
        target.view.isEnabled = enabled
        target.view.setOnClickListener { if (enabled) onClick() }
    }
}

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = this then ClickableElement(enabled, onClick)
