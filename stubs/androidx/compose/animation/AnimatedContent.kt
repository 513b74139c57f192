// Stand-in for Jetpack Compose's androidx.compose.animation.AnimatedContent: the content for the
// current target state, in a FrameLayout; the change is shown at once, without animation.
package androidx.compose.animation

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewEmitter

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

interface AnimatedContentScope

private object ContentScope : AnimatedContentScope

@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    ViewEmitter.group(modifier, FrameLayout(ViewEmitter.context)) { ContentScope.content(targetState) }
}
