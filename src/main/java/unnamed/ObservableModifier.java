/*
 * Marks a Compose modifier element that exposes an onChanged callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ObservableModifier extends Modifier.Element {
    void onChanged();
}
