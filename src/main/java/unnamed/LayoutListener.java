/*
 * Compose modifier element that exposes a single onRemeasure callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;

@DeprecatedMarker
public interface LayoutListener extends Modifier.Element {
    void onRemeasure();
}
