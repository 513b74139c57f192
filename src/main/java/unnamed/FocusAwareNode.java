/*
 * Modifier element that receives a callback when focus is lost.
 */
package unnamed;

import androidx.compose.ui.Modifier;

@DeprecatedMarker
public interface FocusAwareNode extends Modifier.Element {
    void onFocusLost();
}
