/*
 * Callback for walking tagged zip extra-field records: it is called with each record's tag and
 * size, acts only on tag 1, and reads three little-endian 64-bit values from the shared byte
 * source into the three holders in that order.
 */
package unnamed;

import kotlin.Unit;
import java.io.IOException;

import kotlin.jvm.functions.Function2;

public final class NtfsExtraParser implements Function2 {

    public final SerializableHolder mtime;
    public final ByteSource input;
    public final SerializableHolder atime;
    public final SerializableHolder ctime;

    public NtfsExtraParser(ByteSource source, SerializableHolder mtime, SerializableHolder atime, SerializableHolder ctime) {
        this.mtime = mtime;
        this.input = source;
        this.atime = atime;
        this.ctime = ctime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int tag = ((Number) obj).intValue();
            long size = ((Number) obj2).longValue();
            Unit unit = Unit.INSTANCE;
            if (tag != 1) {
                return unit;
            }
            SerializableHolder holder = this.mtime;
            // A holder that is already set means tag 1 was seen before; this relies on the first
            // holder starting out null.
            if (holder.value != null) {
                throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
            }
            // 24 bytes is exactly three 8-byte longs.
            if (size != 24) {
                throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
            }
            ByteSource source = this.input;
            holder.value = source.readLongLe();
            this.atime.value = source.readLongLe();
            this.ctime.value = source.readLongLe();
            return unit;
        } catch (Throwable thrown) {
            // Rethrown unwrapped, so the IOException, or a ClassCastException from a bad argument,
            // reaches the caller as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions through invoke(), which declares none
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
