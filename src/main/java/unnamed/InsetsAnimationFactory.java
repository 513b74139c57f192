/*
 * Static helper that builds a platform WindowInsetsAnimation from a type mask, an interpolator and
 * a duration in milliseconds.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class InsetsAnimationFactory {

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask,
            Interpolator interpolator, long duration) {
        return new WindowInsetsAnimation(typeMask, interpolator, duration);
    }
}
