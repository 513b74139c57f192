package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents an unsigned 8-bit integer, ranging from 0 to 255, but stored as a signed byte.
 * <p>
 * Java doesn't natively support unsigned 8-bit integers, so this class provides a way to represent
 * and compare them.
 */
public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override
    public final int compareTo(Object obj) {
        // Masking with 255 maps the stored byte to 0..255 before comparing, so (byte)-1 sorts as
        // 255, above 127.
        return Intrinsics.compare(value & 255, ((UnsignedByte) obj).value & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof UnsignedByte)) {
            // Raw bytes map one-to-one onto masked values, so equality and hashing agree with
            // compareTo.
            return value == ((UnsignedByte) obj).value;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return ((Byte.hashCode(value)));
    }

    @Override
    public final String toString() {
        return String.valueOf((value & 255));
    }
}
