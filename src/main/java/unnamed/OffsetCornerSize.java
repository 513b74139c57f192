package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * Corner size that adds a fixed offset to another corner size and never goes below zero.
 */
public final class OffsetCornerSize implements CornerSize {
    public final float offset;
    public final CornerSize wrapped;

    public OffsetCornerSize(float offset, CornerSize cornerSize) {
        // Nested offsets are flattened so that only one level wraps the base size; for example,
        // offset 2 around offset 3 around S becomes offset 5 around S.
        CornerSize target = cornerSize;
        while (target instanceof OffsetCornerSize) {
            OffsetCornerSize offsetCornerSize = (OffsetCornerSize) target;
            offset += offsetCornerSize.offset;
            target = offsetCornerSize.wrapped;
        }
        this.wrapped = target;
        this.offset = offset;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // Clamped at zero, so a negative offset larger than the base gives 0, not a negative
        // radius.
        return Math.max(0.0f, this.wrapped.getCornerSize(bounds) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        // Because of the flattening, equality compares the summed offset and the innermost wrapped
        // size.
        if (!this.wrapped.equals(offsetCornerSize.wrapped) || this.offset != offsetCornerSize.offset) {
            equals = false;
        } else {
            equals = true;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped, Float.valueOf(this.offset)});
    }
}
