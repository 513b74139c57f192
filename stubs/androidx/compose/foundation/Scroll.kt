// Stand-in for Jetpack Compose's vertical scrolling (androidx.compose.foundation): the view is
// put in a ScrollView.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewModifierElement
import androidx.compose.ui.node.ViewTarget

class ScrollState(initial: Int) {
    var value: Int = initial
        internal set
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

private class VerticalScrollElement(private val state: ScrollState) : ViewModifierElement() {
    override fun applyTo(target: ViewTarget) {
        target.scrollContainer = { scrollView ->
            // Restores the position kept across passes once the content has been laid out.
            scrollView.post { scrollView.scrollTo(0, state.value) }
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ -> state.value = scrollY }
        }
    }
}

fun Modifier.verticalScroll(state: ScrollState): Modifier = this then VerticalScrollElement(state)
