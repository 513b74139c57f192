/*
 * Wraps a data source and checks that the total bytes it yields match an expected length. It
 * throws an IOException when the stream ends short of that length or runs past it. The running
 * count lives in bytesRead across read calls. In strict mode each request is capped at the bytes
 * still owed, and -1 (end of data) is returned once the count is reached.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class FixedLengthSource extends DelegatingSource {
    public long bytesRead;
    public final long expectedLength;
    public final boolean strictLength;

    public FixedLengthSource(DataSource dataSource, long j, boolean z) {
        super(dataSource);
        this.expectedLength = j;
        this.strictLength = z;
    }

    @Override
    public final long read(DataBuffer dataBuffer, long j) {
        boolean z;
        Intrinsics.checkNotNullParameter(dataBuffer, "sink");
        long j2 = this.bytesRead;
        long j3 = this.expectedLength;
        // Once the count has passed the expected length, the delegate is asked for zero bytes.
        if (j2 > j3) {
            j = 0;
        } else if (this.strictLength) {
            long j4 = j3 - j2;
            if (j4 == 0) {
                return -1L;
            }
            // Example: expected 100, already read 90, request 64 gives a capped request of 10.
            j = Math.min(j, j4);
        }
        long read = super.read(dataBuffer, j);
        if (read != -1) {
            this.bytesRead += read;
        }
        long j5 = this.bytesRead;
        // The read fails if the source ended before the expected length was reached, or if the
        // count went past it.
        if ((j5 < j3 && read == -1) || j5 > j3) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            // Drop the bytes read past the expected length before failing.
            if (read > 0 && j5 > j3) {
                // Example: expected 100, count 110 and a sink of 30 bytes gives 20, so only the
                // first 20 bytes are kept. The whole sink is moved into a temporary buffer, 20
                // bytes are written back, and the rest are discarded.
                long j6 = dataBuffer.size - (j5 - j3);
                DataBuffer dataBuffer2 = new DataBuffer();
                dataBuffer2.writeAll(dataBuffer);
                dataBuffer.write(dataBuffer2, j6);
                dataBuffer2.clear();
            }
            // The message reports the full count, including any bytes read past the limit.
            throw sneakyThrow(new IOException("expected " + j3 + " bytes but got " + this.bytesRead));
        }
        return read;
    }

    // Throws a checked exception from a method that declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the IOException propagates unchanged and no
        // ClassCastException occurs.
        throw (T) thrown;
    }
}
