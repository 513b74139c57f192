/*
 * A Compose modifier element that applies itself to a given StateScope.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierNode extends Modifier.Element {
    void applyTo(StateScope stateScope);
}
