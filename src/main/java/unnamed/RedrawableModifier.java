/*
 * A Compose modifier element exposing one parameterless draw call to implementers.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface RedrawableModifier extends Modifier.Element {
    void draw();
}
