/*
 * Placement block that hands two placeables to Placeable.PlacementScope.g, each at its own x and
 * at its own y shifted by the shared offsetY. It skips the first placeable when fraction is
 * exactly zero. All inputs are captured at construction, so the block repeats the same placement
 * each time it runs.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlaceTwoPlaceablesAction extends lq4 implements Function1 {

    public final float fraction;

    public final Placeable firstPlaceable;

    public final int firstX;

    public final int firstY;

    public final int offsetY;

    public final Placeable secondPlaceable;

    public final int secondX;

    public final int secondY;

    public PlaceTwoPlaceablesAction(float fraction, Placeable firstPlaceable, int firstX, int firstY, int offsetY, Placeable secondPlaceable, int secondX, int secondY) {
        super(1);
        this.fraction = fraction;
        this.firstPlaceable = firstPlaceable;
        this.firstX = firstX;
        this.firstY = firstY;
        this.offsetY = offsetY;
        this.secondPlaceable = secondPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
    }

    @Override
    public final Object invoke(Object o) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
        float fraction = this.fraction;
        int offsetY = this.offsetY;
        // The first placeable is placed only while the fraction is non-zero.
        if (fraction != 0.0f) {
            // With firstY 10 and offsetY 4, the first placeable gets y 14. A fraction of -0.0f
            // also compares equal to zero and skips it.
            Placeable.PlacementScope.g(scope, this.firstPlaceable, this.firstX, this.firstY + offsetY);
        }
        Placeable.PlacementScope.g(scope, this.secondPlaceable, this.secondX, offsetY + this.secondY);
        return ie9.a;
    }
}
