/*
 * Holds a brush and an alpha as a foreground style whose solid color is always unspecified, with
 * equality based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BrushStyle implements ForegroundStyle {
    public final ShadedBrush brush;
    public final float alpha;

    public BrushStyle(ShadedBrush brush, float f) {
        this.brush = brush;
        this.alpha = f;
    }

    @Override  // unnamed.ForegroundStyle
    public final long getColor() {
        return ColorValue.UNSPECIFIED;
    }

    @Override  // unnamed.ForegroundStyle
    public final BrushBase getBrush() {
        return this.brush;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof BrushStyle)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.brush, ((BrushStyle)object).brush)) {
            return false;
        }

        // Float.compare treats two NaN alphas as equal and 0.0f as different from -0.0f, which
        // matches the Float.hashCode used in hashCode.
        if(Float.compare(this.alpha, ((BrushStyle)object).alpha) != 0) {
            return false;
        }

        return true;
    }

    @Override  // unnamed.ForegroundStyle
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier-31 combination, so styles that are equal in both fields
        // produce equal hashes.
        return Float.hashCode(this.alpha) + this.brush.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.brush + ", alpha=" + this.alpha + ')';
    }
}
