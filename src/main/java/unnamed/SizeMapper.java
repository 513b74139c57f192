/*
 * Maps a packed size to an OffsetValue. It passes the low 32 bits through the measurer, puts the
 * result back in the low half and leaves the high half zero; the layout direction is ignored.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class SizeMapper extends LambdaBase implements Function2 {
    public final de0.b measurer;

    public SizeMapper(de0.b measurer2) {
        super(2);
        this.measurer = measurer2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        long packed = ((PackedSize) object).packedValue;
        LayoutDirection direction = (LayoutDirection) object2;
        int value = (int) (packed & 4294967295L);
        value = this.measurer.a(value);
        // The mask stops sign extension: a result of -1 becomes 4294967295 in the low half instead
        // of filling the high half with ones.
        return new OffsetValue((((long) value)) & 4294967295L | ((long) 0) << 32);
    }
}
