/*
 * Holds fling constants: platform scroll friction, a deceleration rate of ln 0.78 / ln 0.9 (about
 * 2.358), and that rate minus one.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class FlingConstants {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    public static final double DECELERATION_RATE = Math.log(0.78d) / Math.log(0.9d);
    public static final double decelerationRateMinusOne = DECELERATION_RATE - 1.0d;
}
