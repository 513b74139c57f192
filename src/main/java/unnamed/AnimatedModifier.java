/*
 * A modifier element that also exposes an animated-content transition scope.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.ui.Modifier;

public interface AnimatedModifier extends Modifier.b {
    AnimatedContentTransitionScopeImpl.a getTransitionScope();
}
