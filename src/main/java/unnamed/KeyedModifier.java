/*
 * Compose modifier element that exposes a ModifierLocalKey and an associated state object.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface KeyedModifier<T> extends Modifier.Element {
    ModifierLocalKey<T> getKey();

    IntrinsicSizeMeasurer getState();
}
