package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * The composed-modifier factories of the feedback screens, picked by kind. Kind 3 exposes the
 * screen's test tags as resource ids, as the Novum theme does for its content.
 */
class FeedbackModifierAction(private val kind: Int) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = when (kind) {
        3 -> modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true }
        else -> modifier
    }
}
