/*
 * Material CornerSize that holds a fixed size. For each set of bounds it passes that size to
 * coerceFloat with zero as the lower bound and half the shorter side of the bounds as the upper
 * bound.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class ClampedCornerSize implements CornerSize {

    public final float size;

    public ClampedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // For bounds of 100 by 40 the limit is min(50, 20) = 20.
        float limit = Math.min(bounds.width() / 2.0f, bounds.height() / 2.0f);
        return ViewLifecycleUtils.coerceFloat(this.size, 0.0f, limit);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClampedCornerSize)) return false;
        ClampedCornerSize that = (ClampedCornerSize) other;
        // Sizes are compared with primitive float ==.
        return this.size == that.size;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
