/*
 * Single-method factory that takes a long, a LayoutDirection and a Density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface ShapeFactory {

    androidx.compose.ui.graphics.d createShape(long j, LayoutDirection layoutDirection, Density density);
}
