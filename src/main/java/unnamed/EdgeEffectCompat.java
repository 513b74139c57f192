/*
 * Edge-effect helpers that pick the pull-distance API on Android 12 (API 31) and later and fall
 * back to the older pull call below it. The API 31 paths catch any Throwable and degrade to the
 * older behaviour, so callers always get a value or an effect.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {

    public static final class Api21Impl {
        public static void onPull(EdgeEffect edgeEffect, float f, float f2) {
            edgeEffect.onPull(f, f2);
        }
    }

    public static final class Api31Impl {

        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable th) {
                // A failing distance query reads as no stretch at all.
                return 0.0f;
            }
        }

        public static EdgeEffect createEdgeEffect(Context context, AttributeSet attributeSet) {
            try {
                return new EdgeEffect(context, attributeSet);
            } catch (Throwable th) {
                // If the attribute-aware constructor throws, the effect is built without
                // attributes.
                return new EdgeEffect(context);
            }
        }

        public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
            try {
                return edgeEffect.onPullDistance(f, f2);
            } catch (Throwable th) {
                // Falls back to a plain pull and reports 0 consumed.
                edgeEffect.onPull(f, f2);
                return 0.0f;
            }
        }
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.getDistance(edgeEffect);
        }
        // Before API 31 there is no distance to read, so 0 is always returned.
        return 0.0f;
    }

    public static float onPullEdgeEffect(EdgeEffect edgeEffect, float f, float f2) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.S) {
            return Api31Impl.onPullDistance(edgeEffect, f, f2);
        }
        Api21Impl.onPull(edgeEffect, f, f2);
        // The older pull call reports nothing back, so the full delta f is returned as if all of
        // it were consumed.
        return f;
    }

    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attributeSet) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.createEdgeEffect(context, attributeSet);
        }
        // Below API 31 the attribute set is ignored.
        return new EdgeEffect(context);
    }
}
