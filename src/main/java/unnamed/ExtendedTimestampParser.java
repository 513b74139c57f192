/*
 * A two-argument callback for ZIP extra fields that takes a header ID and a data size. For the
 * extended-timestamp ID 21589 it reads a flags byte and then one little-endian int for each time
 * the flags announce. It stores each int into the matching holder. Any other ID is ignored, and
 * nothing is read from input.
 */
package unnamed;

import kotlin.Unit;
import java.io.IOException;

import kotlin.jvm.functions.Function2;

public final class ExtendedTimestampParser implements Function2 {
    public final ExtraFieldSource input;
    public final SerializableHolder modificationTime;
    public final SerializableHolder accessTime;
    public final SerializableHolder creationTime;

    public ExtendedTimestampParser(ExtraFieldSource input, SerializableHolder modificationTime, SerializableHolder accessTime, SerializableHolder creationTime) {
        this.input = input;
        this.modificationTime = modificationTime;
        this.accessTime = accessTime;
        this.creationTime = creationTime;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        try {
            final int intValue = ((Integer) p0).intValue();
            final long longValue = ((Long) p1).longValue();
            if (intValue == 21589) {
                // Checks that at least one byte is there before the flags byte is read.
                if (longValue < 1) throw new IOException("bad zip: extended timestamp extra too short");
                final ExtraFieldSource source = this.input;
                // Bit 0 marks a modification time, bit 1 an access time and bit 2 a creation time.
                int readByte = source.readByte() & 255;
                boolean z = (readByte & 1) == 1;
                boolean z2 = (readByte & 2) == 2;
                boolean z3 = (readByte & 4) == 4;
                // Required size is the flag byte plus 4 bytes for each present time. Example:
                // flags 0b011 need 1+4+4 = 9, so a size of 5 throws.
                long j = z ? 5L : 1L;
                if (z2) {
                    j += 4;
                }
                if (z3) {
                    j += 4;
                }
                if (longValue < j) throw new IOException("bad zip: extended timestamp extra too short");
                // Reads go in bit order, modification, access and creation, because that is the
                // order the ints follow the flags byte. Bytes beyond the required size are left
                // unread.
                if (z) {
                    this.modificationTime.value = Integer.valueOf(source.readIntLe());
                }
                if (z2) {
                    this.accessTime.value = Integer.valueOf(source.readIntLe());
                }
                if (z3) {
                    this.creationTime.value = Integer.valueOf(source.readIntLe());
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any failure, including the IOException above, leaves invoke unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them, since invoke cannot declare any.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
