/*
 * A single-method contract that takes a Modifier and returns a Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierTransform {
  Modifier applyModifier(Modifier modifier);
}
