/*
 * Interface that adds a single no-argument refresh method to the Modifier type it extends.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierNodeCallback extends Modifier.b {
    void refresh();
}
