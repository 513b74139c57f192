/*
 * A Compose Density that can also resolve a value through a continuation.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface DensityScaleProvider extends Density {
    Object resolveValue(ContinuationImpl continuation);
}
