/*
 * Density plus a layout direction, with legacy measurement off unless overridden.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDensity extends Density {
    LayoutDirection getLayoutDirection();

    default boolean isLegacyMeasurementEnabled() {
        return false;
    }
}
