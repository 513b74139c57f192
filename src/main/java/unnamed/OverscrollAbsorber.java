/*
 * Decides whether a fling should be absorbed into an edge effect's stretch instead of scrolling
 * on. It estimates how far the fling would travel from its velocity, screen density and fling
 * constants, and compares that with the current stretch scaled by f2.
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.ui.unit.Density;

public final class OverscrollAbsorber {
    // Absorbs the fling into the edge effect when its travel fits the current stretch; returns the consumed velocity.
    public static float absorbVelocity(EdgeEffect edgeEffect, float f, float f2, Density density) {
        float f4 = FlingConstants.scrollFriction;
        double density2 = density.getDensity() * 386.0878f * 160.0f * 0.84f;
        double d = Math.abs(f) * 0.35f;
        double d2 = FlingConstants.scrollFriction * density2;
        double log = Math.log(d / d2);
        // Estimated fling travel: exp(decelerationRate / decelerationRateMinusOne * ln(0.35 * |f|
        // / (friction * coefficient))) times friction * coefficient.
        float f3 = (float) (Math.exp(FlingConstants.decelerationRate / FlingConstants.decelerationRateMinusOne * log) * d2);
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 31 the limit is the current stretch distance times f2; below it the limit is 0.
        if (f3 <= (sdkInt >= Build.VERSION_CODES.S ? EdgeEffectCompat2.getDistance(edgeEffect) : 0.0f) * f2) {
            int roundToInt = NumberUtils.roundToInt(f);
            if (sdkInt >= Build.VERSION_CODES.S) {
                edgeEffect.onAbsorb(roundToInt);
                return f;
            }
            // Below API 31 onAbsorb runs only when the effect is idle, yet the full velocity is
            // still reported as consumed.
            if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(roundToInt);
            }
            return f;
        }
        return 0.0f;
    }
}
