/*
 * Singleton DrawCacheParams that supplies fallback values: a SimpleDensity built from 1.0 and 1.0,
 * left-to-right layout, and an unspecified size.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class DefaultDensityProvider implements DrawCacheParams {
    public static final DefaultDensityProvider INSTANCE = new DefaultDensityProvider();
    public static final LayoutDirection DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr;
    /**
     * Created once and returned on every getDensity call, so all callers share one instance.
     */
    public static final SimpleDensity DEFAULT_DENSITY = new SimpleDensity(1.0f, 1.0f);

    @Override // unnamed.DrawCacheParams
    public final Density getDensity() {
        return DEFAULT_DENSITY;
    }

    @Override // unnamed.DrawCacheParams
    public final LayoutDirection getLayoutDirection() {
        return DEFAULT_LAYOUT_DIRECTION;
    }

    @Override // unnamed.DrawCacheParams
    public final long getSize() {
        // two packed NaN floats: no size specified
        return 9205357640488583168L;
    }
}
