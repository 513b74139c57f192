/*
 * Modifier element that can create its ModifierNode through createNode.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierNodeProvider extends Modifier.Element {
    ModifierNode createNode();
}
