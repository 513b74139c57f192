/*
 * Adds one onReset callback to the Modifier.b contract.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ResettableModifier extends Modifier.b {
    public abstract void onReset();
}
