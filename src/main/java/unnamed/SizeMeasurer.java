/*
 * Computes a float size from a long constraint and a Density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface SizeMeasurer {
    float measureSize(long constraint, Density density);
}
