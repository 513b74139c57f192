/*
 * Modifier node that takes part in semantics but adds no properties, because applySemantics is
 * empty.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SemanticsNodeModifier extends Modifier.Node implements SemanticsModifierNode {
    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
    }
}
