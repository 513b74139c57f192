/*
 * Adds up pointer movement into a packed offset and reports how far the drag has gone past a
 * threshold. Each offset is a long holding two float bit patterns, with x in the high 32 bits and
 * y in the low 32 bits. A null orientation measures the full 2D distance; otherwise only the
 * main-axis component is measured.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class OrientationDragTracker {
    public final Orientation orientation;
    /**
     * Running sum of all deltas since construction. Nothing here resets it, so every call adds to
     * the previous total.
     */
    public long offset;

    public OrientationDragTracker(Orientation orientation, long j) {
        this.orientation = orientation;
        this.offset = j;
    }

    public final float mainAxisComponent(long j) {
        return Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal ? j >> 32 : j & 4294967295L));
    }

    public final long consumeDelta(PointerChange change, float f) {
        long d = Offsets.minus(change.position, change.previousPosition);
        long e = Offsets.plus(this.offset, d);
        this.offset = e;
        Orientation orientation = this.orientation;
        float c = orientation == null ? Offsets.getDistance(e) : Math.abs(mainAxisComponent(e));
        if (c >= f) {
            if (orientation == null) {
                long j2 = this.offset;
                float c2 = Offsets.getDistance(j2);
                float unitX = Float.intBitsToFloat((int) (j2 >> 32)) / c2;
                float unitY = Float.intBitsToFloat((int) (j2 & 4294967295L)) / c2;
                long floatToRawIntBits = Float.floatToRawIntBits(unitX);
                // Subtracts a vector of length f along the accumulated direction. For example,
                // offset (3,4) with f 5 gives unit (0.6,0.8), scaled to (3,4), which leaves (0,0).
                long threshold = Offsets.times((Float.floatToRawIntBits(unitY) & 4294967295L) | (floatToRawIntBits << 32), f);
                return Offsets.minus(this.offset, threshold);
            }
            // The main axis shrinks toward zero by f and keeps its sign; for example, -12 with f 8
            // gives -4. The cross axis passes through unchanged.
            float mainAxis = mainAxisComponent(this.offset) - Math.signum(mainAxisComponent(this.offset)) * f;
            long j3 = this.offset;
            float crossAxis = Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? j3 & 4294967295L : j3 >> 32));
            if (orientation == Orientation.Horizontal) {
                return ((long) Float.floatToRawIntBits(mainAxis) << 32) | (Float.floatToRawIntBits(crossAxis) & 4294967295L);
            }
            return ((long) Float.floatToRawIntBits(crossAxis) << 32) | (Float.floatToRawIntBits(mainAxis) & 4294967295L);
        }
        // Packed unspecified offset: the drag has not passed the threshold yet
        return 9205357640488583168L;
    }
}
