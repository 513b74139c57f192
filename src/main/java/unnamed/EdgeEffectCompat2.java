/*
 * Wraps EdgeEffect calls so each one falls back when the platform call throws. Creation retries
 * with the context-only constructor, distance reads become zero, and pull distance falls back to
 * onPull.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat2 {
    public static EdgeEffect create(Context context) {
        Object effect;
        try {
            // The two-argument constructor is tried first; any Throwable drops to the one-argument
            // form.
            effect = new EdgeEffect(context, (AttributeSet)null);
        } catch (Throwable e) {
            effect = new EdgeEffect(context);
        }

        return (EdgeEffect)effect;
    }

    public static float getDistance(EdgeEffect effect) {
        float distance;
        try {
            distance = effect.getDistance();
        } catch (Throwable e) {
            distance = 0.0F;
        }

        return distance;
    }

    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        float consumed;
        try {
            consumed = effect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            // onPull still applies the pull, but no consumed distance is known, so callers see 0.
            effect.onPull(deltaDistance, displacement);
            consumed = 0.0F;
        }

        return consumed;
    }
}
