/*
 * A Density that delegates both values to the current densityProvider, which starts as
 * DefaultDensityProvider.INSTANCE. It keeps the FontLoader most recently created.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class GraphKey implements Density {
    public FontLoader lastLayer;
    public DensityProvider densityProvider = DefaultDensityProvider.INSTANCE;

    /**
     * Each call replaces lastLayer. onPlaced must be a LambdaBase, or the cast throws
     * ClassCastException.
     */
    public final FontLoader createLayer(Function1<? super DrawingScope, Unit> onPlaced) {
        FontLoader answer = new FontLoader();
        answer.owner = (LambdaBase) onPlaced;
        return (this.lastLayer = answer);
    }

    @Override
    public final float getDensity() {
        return this.densityProvider.getDensity().getDensity();
    }

    @Override
    public final float y0() {
        return this.densityProvider.getDensity().y0();
    }
}
