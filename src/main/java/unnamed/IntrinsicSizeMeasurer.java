/*
 * Reports minimum width and height for a density, with variants that also take a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicSizeMeasurer {
   int getMinWidth(Density density);

   int getMinWidthFor(Density density, LayoutDirection layoutDirection);

   int getMinHeight(Density density);

   int getMinHeightFor(Density density, LayoutDirection layoutDirection);
}
