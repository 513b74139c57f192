/*
 * Small helpers for shared flows, channel flows, rounded rectangles with packed corner radii and
 * power-of-two slot arrays.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public final class FlowUtils {
    public static final ScaleFactors UNIT_SCALE = new ScaleFactors(1.0f, 1.0f);
    public static final NamedMarker NO_VALUE = new NamedMarker("NO_VALUE", 3);

    /**
     * The 2 bit of the mask turns the extra buffer from 16 to 0, the 4 bit picks SUSPEND over the
     * given strategy, and replay is always 0. Mask 6 gives no buffer with SUSPEND. Mask 2 with
     * DROP_OLDEST throws, because with no buffer there is nothing to drop.
     */
    public static StateFlowHolder createSharedFlow(int i, BufferOverflow bufferOverflow) {
        int i2;
        if ((i & 2) != 0) {
            i2 = 0;
        } else {
            i2 = 16;
        }
        BufferOverflow onBufferOverflow = (i & 4) != 0 ? BufferOverflow.SUSPEND : bufferOverflow;
        if (i2 <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
            throw new IllegalArgumentException(("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + onBufferOverflow).toString());
        }
        return new StateFlowHolder<>(0, i2, onBufferOverflow);
    }

    public static final RoundRect createRoundedRect(float f, float f2, float f3, float f4, long j) {
        // The packed long carries one radius in its high 32 bits and the other in its low 32 bits.
        // It is unpacked and repacked in the same layout, and the one value is used for all four
        // corners.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        long floatToRawIntBits = (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32);
        return new RoundRect(f, f2, f3, f4, floatToRawIntBits, floatToRawIntBits, floatToRawIntBits, floatToRawIntBits);
    }

    public static final void putSlot(Object[] objArr, long j, Object obj) {
        // The index is j masked with length minus one, so the array length must be a power of two.
        // With length 8, j = 13 lands in slot 5.
        objArr[((int) j) & (objArr.length - 1)] = obj;
    }

    public static final Flow createChannelFlow(Observable2 observable2, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        int i2;
        // Capacity 0 or -3 together with SUSPEND needs no extra buffering, so the source is
        // returned unwrapped. Any other pair wraps the source with that capacity, strategy and
        // context.
        if (i == 0 || i == -3) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        if (i2 != 0 && bufferOverflow == BufferOverflow.SUSPEND) {
            return observable2;
        }
        return new ChannelFlowWithBuffer<>(observable2, coroutineContext, i, bufferOverflow);
    }

    public static final boolean isUniformCorner(RoundRect roundRect) {
        long j = roundRect.topLeftRadius;
        // Corners count as uniform only if the top-left value's high and low 32-bit halves are
        // equal and all four corners hold the same packed value.
        if (j >>> 32 != (j & 4294967295L) || j != roundRect.topRightRadius || j != roundRect.bottomRightRadius || j != roundRect.bottomLeftRadius) {
            return false;
        }
        return true;
    }
}
